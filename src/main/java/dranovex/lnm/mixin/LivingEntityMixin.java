/*
 * Runs at the start of class_1309's method_5643, before its own handling. When a non-class_1657
 * target is hit by a non-class_1657 class_1309 attacker holding ModItems.HORNY_HAMMER, it plays
 * BONK and sets a new velocity on the target, without cancelling the call or changing its return
 * value.
 */
package dranovex.lnm.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dranovex.lnm.LateNightMind;
import dranovex.lnm.ModItems;
import dranovex.lnm.ModSounds;

@Mixin(class_1309.class)
public class LivingEntityMixin {
  @Inject(
    at = @At("HEAD"),
    method = "method_5643(Lnet/minecraft/class_1282;F)Z"
  ) private void damageMod(class_1282 source, float amount, CallbackInfoReturnable<Boolean> info) {
    class_1309 me = (class_1309)(Object)this;
    if(me instanceof class_1657) return;
    // The pattern binding both tests and casts the source's method_5526 result, and a null result
    // also fails it and returns.
    if(!(source.method_5526() instanceof class_1309 attacker)) return;
    if(attacker instanceof class_1657) return;
    // a non-player mob hitting with the hammer bonks its target up and away
    if(attacker.method_6047().method_7909() == ModItems.HORNY_HAMMER) {
      me.field_6002.method_8449(null, me, ModSounds.BONK, LateNightMind.soundCategory(attacker), 1f, 1f);
      // The attacker's method_5720 vector is raised 0.5 on y and then scaled by a third, so (1, 0,
      // 0) becomes (1/3, 1/6, 0).
      var vel = attacker.method_5720()
        .method_1031(0, 0.5, 0)
        .method_1021(1/3d);
      me.method_5762(vel.field_1352, vel.field_1351, vel.field_1350);
    }
  }
}

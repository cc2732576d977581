/*
 * Defines a Weaponlike whose method_7873 plays ModSounds.BONK at the target and pushes the target
 * along the attacker's look vector. A second, stronger push is added when four things hold: the
 * attacker is moving downward, it is not method_24828, it is not method_5624, and it is not on
 * cooldown for ModItems.HORNY_HAMMER. That stronger hit costs 9 extra durability and, for players,
 * starts a 200 cooldown on the item.
 */
package dranovex.lnm.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1834;
import net.minecraft.class_3419;

import dranovex.lnm.ModItems;
import dranovex.lnm.ModSounds;

public class HornyHammer extends Weaponlike {
    public HornyHammer() {
        super(class_1834.field_8922, 2F, -2.8F, new FabricItemSettings()
            .group(class_1761.field_7916)
            .maxCount(1));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        target.field_6002.method_8449(null,
            target, ModSounds.BONK, class_3419.field_15248, 1F, 1F);
        // Adds 0.5 to the second component and then takes a third, so a look vector of (0.9, 0, 0)
        // gives (0.3, 0.1667, 0).
        var vel = attacker.method_5720()
            .method_1031(0D, 0.5D, 0D)
            .method_1021(1D/3D);
        target.method_5762(vel.field_1352, vel.field_1351, vel.field_1350);

        // Attackers that are not class_1657 have no cooldown to check, so for them only the motion
        // conditions decide the stronger hit.
        var okCrit = true;
        if(attacker instanceof class_1657 player) {
            var cd = player.method_7357();
            okCrit = !cd.method_7904(ModItems.HORNY_HAMMER);
        }

        if(
            okCrit &&
            attacker.method_18798().method_10214() < -0.1D &&
            !attacker.method_24828() &&
            !attacker.method_5624()) {
            // Adds 0.5 again and triples the result, so (0.3, 0.1667, 0) becomes (0.9, 2.0, 0),
            // applied on top of the first push.
            vel = vel.method_1031(0D, 0.5D, 0D).method_1021(3D);
            target.method_5762(vel.field_1352, vel.field_1351, vel.field_1350);
            damageMainhand(9, stack, attacker);
            if(attacker instanceof class_1657 player) {
                player.method_7357().method_7906(ModItems.HORNY_HAMMER, 200);
            }
        }

        // This applies on every hit, so a stronger hit costs 10 in total.
        damageMainhand(1, stack, attacker);

        return true;
    }
}

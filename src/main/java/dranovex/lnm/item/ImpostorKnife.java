package dranovex.lnm.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_3419;

import dranovex.lnm.ModSounds;

public class ImpostorKnife extends class_1829 {
    // if the X and the Z components of both entities' facing vectors each
    // differ by less than BACK, the hit counts as coming from behind
    private static final float BACK = 0.2857143F;
    public ImpostorKnife() {
        // Damage -2 and speed -2.4 are passed to class_1829 with tier field_8923.
        super(class_1834.field_8923, -2, -2.4F, new FabricItemSettings()
            .group(class_1761.field_7916)
            .maxCount(1));
    }

    private void damageMainhand(int amt, class_1799 is, class_1309 user) {
        is.method_7956(amt, user, e -> e.method_20235(class_1304.field_6173));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Only the X and Z components are compared; the sign is dropped below, so subtraction order
        // does not matter.
        var dz = target.method_5720().method_10215() - attacker.method_5720().method_10215();
        var dx = target.method_5720().method_10216() - attacker.method_5720().method_10216();
        if(Math.abs(dz) < BACK && Math.abs(dx) < BACK) {
            // A back hit deals Float.MAX_VALUE and costs 2 durability, 3 in total with the line
            // below.
            target.method_5643(class_1282.method_5511(attacker), Float.MAX_VALUE);
            damageMainhand(2, stack, attacker);
        }

        // Checked after the back hit, so a kill from it plays the sound at the attacker.
        if(target.method_29504()) {
            target.field_6002.method_8449(null,
                attacker, ModSounds.KILL, class_3419.field_15248, 1.5F, 1F);
        }

        damageMainhand(1, stack, attacker);

        return true;
    }
}

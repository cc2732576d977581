/*
 * Defines an item that, on method_7836, records the same two stats as Noisemaker. It then plays
 * one class_3414 picked from ModSounds.SOUNDS at volume LateNightMind.Const.noiseVol and pitch 1.
 */
package dranovex.lnm.item;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import dranovex.lnm.LateNightMind;
import dranovex.lnm.ModSounds;

public class RandomNoisemaker extends class_1792 {
    public RandomNoisemaker(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        Noisemaker.genericUseStat(user);
        LateNightMind.useStat(user, this);
        world.method_8449(null, user, this.randomSound(), class_3419.field_15248, LateNightMind.Const.noiseVol, 1F);
        return class_1271.method_29237(user.method_5998(hand), false);
    }

    private class_3414 randomSound() {
        // A new Random is made on each call, and nextInt needs a positive bound, so an empty
        // ModSounds.SOUNDS throws IllegalArgumentException.
        return ModSounds.SOUNDS.get(new Random().nextInt(ModSounds.SOUNDS.size()));
    }
}

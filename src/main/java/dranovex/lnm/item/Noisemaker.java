/*
 * Defines an item that, on method_7836, records two stats for the player and plays its stored
 * class_3414 at the user with the stored pitch. Volume is 1 when the held stack is marked loud and
 * the stored volume otherwise. A stack counts as loud only when its NBT holds a 'loud' byte equal
 * to 1, and such stacks also get a warning line in their tooltip. genericUseStat is shared with
 * RandomNoisemaker, so both kinds add to LateNightMind.NOISEMAKER_USES.
 */
package dranovex.lnm.item;

import java.util.List;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2481;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import dranovex.lnm.LateNightMind;
import dranovex.lnm.ModItems;

public class Noisemaker extends class_1792 {
    /**
     * The sound is public and non-final, so other code can change what an existing instance plays;
     * volume and pitch have no setter in this class.
     */
    public class_3414 sound;
    private float volume;
    private float pitch;

    public Noisemaker(class_3414 sound, float volume, float pitch, class_1792.class_1793 settings) {
        super(settings);
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
    }

    public Noisemaker(class_3414 sound) {
        // This form uses LateNightMind.Const.noiseVol as the volume, pitch 1, a stack limit of 1
        // and the ModItems.NOISEMAKERS group.
        this(sound, LateNightMind.Const.noiseVol, 1F, new FabricItemSettings()
            .maxCount(1).group(ModItems.NOISEMAKERS));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        Noisemaker.genericUseStat(user);
        LateNightMind.useStat(user, this);
        // The stack is read from the hand at use time, so the loud check follows whichever stack
        // is held at that moment.
        var vol = Noisemaker.isLoud(user.method_5998(hand)) ?
            1F : this.volume;
        world.method_8449(null, user, this.sound, class_3419.field_15248, vol, this.pitch);
        return class_1271.method_29237(user.method_5998(hand), false);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if(isLoud(stack)) {
            tooltip.add(class_2561.method_30163("Watch out! This is a loud version of this noisemaker."));
        }
    }

    private static boolean isLoud(class_1799 stack) {
        var nbt = stack.method_7969();

        // Missing NBT and a missing 'loud' key both count as not loud.
        if(nbt == null) return false;

        var loudNBT = nbt.method_10580("loud");
        if(loudNBT == null) return false;
        // The asserts run only when assertions are enabled. Without them, a non-byte element fails
        // at the cast with ClassCastException, and byte values other than 1 count as not loud.
        assert loudNBT.method_10711() == 1 : "NBT element 'loud' must be a byte";
        var loudByte = (class_2481) loudNBT;
        assert loudByte.method_10698() < 2 : "NBT element 'loud' can only be 0 or 1";
        return loudByte.method_10698() == 1;
    }

    public static void genericUseStat(class_1657 player) {
        player.method_7339(LateNightMind.NOISEMAKER_USES, 1);
    }
}

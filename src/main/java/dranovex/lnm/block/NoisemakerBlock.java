/*
 * A block that plays one of the ModSounds events when used by hand, or when a neighbor update
 * finds it newly powered. Its state holds SOUND, an index into ModSounds.SOUNDS; RANDOM, which
 * makes it pick any sound instead; and POWERED, the last power seen. Using it with a Noisemaker
 * item stores that item's sound index and clears RANDOM without playing. A RandomNoisemaker sets
 * RANDOM and plays, an empty hand just plays, and any other item stops after the swing and stat.
 */
package dranovex.lnm.block;

import java.util.Random;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_3965;

import dranovex.lnm.LateNightMind;
import dranovex.lnm.ModSounds;
import dranovex.lnm.item.Noisemaker;
import dranovex.lnm.item.RandomNoisemaker;

public class NoisemakerBlock extends class_2248 {
  public static final class_2746 POWERED = class_2741.field_12484;
  public static final class_2746 RANDOM = class_2746.method_11825("random");
  /**
   * The range runs to the last index of SOUNDS when this class loads, so adding a sound widens the
   * property.
   */
  public static final class_2758 SOUND = class_2758.method_11867("sound", 0, ModSounds.SOUNDS.size() - 1);

  public NoisemakerBlock() {
    super(
        FabricBlockSettings.of(class_3614.field_15932, class_3620.field_15977)
            .sounds(class_2498.field_11547)
            .strength(0.8f)
            .drops(LateNightMind.id("block/noisemaker"))
        );
        // The default state plays at random; SOUND 0 only matters once RANDOM is cleared.
        method_9590(field_10647.method_11664()
            .method_11657(SOUND, 0)
            .method_11657(POWERED, false)
            .method_11657(RANDOM, true)
        );
      }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    builder.method_11667(SOUND, POWERED, RANDOM);
  }

  @Override
  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, 
      class_1268 hand, class_3965 hit) {
    // The swing and the stat happen for every held item, including ones the block then ignores.
    player.method_6104(hand);
    LateNightMind.useStat(player, method_8389());

    var item = player.method_6047().method_7909();

    if (item instanceof Noisemaker noise) {
      var sound = -1;
      for (int i = 0; i < ModSounds.SOUNDS.size(); ++i) {
        // Compared by identity, so the item must hold the very event object ModSounds created, not
        // merely one with the same id.
        if (ModSounds.SOUNDS.get(i) == noise.sound) {
          sound = i;
          break;
        }
      }

      // With assertions off, a missing sound leaves -1. That is outside SOUND's range of 0 to
      // size-1 and is passed to method_11657.
      assert (sound != -1) : "Mod Sound does not exist";

      // Returns before playSound, so choosing a sound is silent.
      world.method_8501(pos, state.method_11657(SOUND, sound).method_11657(RANDOM, false));
      return class_1269.field_5811;
    } else if (item instanceof RandomNoisemaker) {
      // Execution falls through to playSound. That method reads the state from the world rather
      // than from this argument, so it sees the RANDOM value just set.
      world.method_8501(pos, state.method_11657(RANDOM, true));
    } else if (!player.method_6047().method_7960()) {
      return class_1269.field_5811;
    }

    playSound(world, state, pos);
    return class_1269.field_5812;
  }

  @Override
  public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos,
      boolean notify) {
    boolean powered = world.method_8479(pos);
    // Acts only when the power changes, so a block that stays powered plays once when power
    // arrives. Losing power only records false. Flag 3 is passed to method_8652.
    if (powered != state.method_11654(POWERED)) {
      if (powered) {
        playSound(world, state, pos);
      }
      world.method_8652(pos, state.method_11657(POWERED, powered), 3);
    }
  }

  private void playSound(class_1937 world, class_2680 state, class_2338 pos) {
    class_3414 soundEvent;
    // Reads the live state at pos. With 17 sounds, nextInt returns 0 to 16 when RANDOM is set;
    // otherwise the stored SOUND index picks the event.
    if (world.method_8320(pos).method_11654(RANDOM)) {
      soundEvent = ModSounds.SOUNDS.get(new Random().nextInt(ModSounds.SOUNDS.size()));
    } else {
      soundEvent = ModSounds.SOUNDS.get(world.method_8320(pos).method_11654(NoisemakerBlock.SOUND));
    }

    assert soundEvent != null;

    // Plays with null as the first argument, the volume from Const.noiseVol (0.75) and pitch 1.
    world.method_8396(null, pos, soundEvent, class_3419.field_15245,
        LateNightMind.Const.noiseVol, 1f);
  }
}

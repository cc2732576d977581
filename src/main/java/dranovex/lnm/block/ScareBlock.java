/*
 * A block that plays class_3417.field_14564 to each entity in world.method_18456() that passes
 * pos.method_19769 with distance 50 from the block. The scare has three triggers: random ticks,
 * use with an empty main-hand stack, and a neighbor update that finds the block newly powered.
 * POWERED keeps the last power seen so that the scare fires only when power arrives.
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
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_3965;

import dranovex.lnm.LateNightMind;

public class ScareBlock extends class_2248 {
  public static final class_2746 POWERED = class_2741.field_12484;

  public ScareBlock() {
    super(
      FabricBlockSettings.of(class_3614.field_15932, class_3620.field_15977)
      .sounds(class_2498.field_11547)
      .ticksRandomly()
      .strength(0.8f)
      .drops(LateNightMind.id("block/scare"))
    );
    // Starts unpowered so that the first neighbor update that finds power counts as a change.
    method_9590(field_10647.method_11664().method_11657(POWERED, false));
  }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    builder.method_11667(POWERED);
  }

  @Override
  public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
    // Runs on random ticks, which ticksRandomly() in the constructor enables, so the block scares
    // without any player input.
    scare(world, pos);
  }

  @Override
  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, 
      class_1268 hand, class_3965 hit) {
    // Only an empty stack from method_6047 triggers. With an item held, the method returns
    // field_5811 before the stat is counted.
    if (!player.method_6047().method_7960()) {
      return class_1269.field_5811;
    }

    LateNightMind.useStat(player, method_8389());
    scare(world, pos);
    return class_1269.method_29236(true);
  }

  @Override
  public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos,
      boolean notify) {
    boolean powered = world.method_8479(pos);
    // Uses the same change check as NoisemakerBlock: it scares once when power appears and records
    // false silently when power goes.
    if (powered != state.method_11654(POWERED)) {
      if (powered) {
        scare(world, pos);
      }
      world.method_8652(pos, state.method_11657(POWERED, powered), 3);
    }
  }

  private void scare(class_1937 world, class_2338 pos) {
    for (var entity : world.method_18456()) {
      // The 50 is checked against each entity's method_19538 position. The sound then plays
      // through the entity's own method_17356 at Const.noiseVol and pitch 1.
      if (pos.method_19769(entity.method_19538(), 50)) {
        entity.method_17356(class_3417.field_14564, class_3419.field_15245,
            LateNightMind.Const.noiseVol, 1f);
      }
    }
  }
}

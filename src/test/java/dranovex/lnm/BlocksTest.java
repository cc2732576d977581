package dranovex.lnm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonParser;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937.Sound;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dranovex.lnm.block.NoisemakerBlock;

class BlocksTest {
  private static final class_1268 MAIN = class_1268.field_5808;
  private static final class_2338 POS = new class_2338(0, 64, 0);

  /**
   * Instance fields, so sounds, power and states recorded by one test never reach another.
   */
  private final class_3218 world = new class_3218();
  private final class_1657 player = new class_1657(world);

  @BeforeAll
  static void start() throws Exception {
    StandInLoader.initialize();
  }

  /**
   * Returns the block's result for the state at POS. putIfAbsent keeps a state that is already
   * there, so a later call acts on the sound or mode an earlier call stored. The last argument is
   * null, so the block's handler is expected to do without it.
   */
  private class_1269 use(class_2248 block, class_1792 held) {
    player.mainHand = new class_1799(held);
    world.states.putIfAbsent(POS, block.method_9564());
    return block.method_9534(world.method_8320(POS), world, POS, player, MAIN, null);
  }

  /**
   * Reads one property from whatever state is at POS now, including states the block has replaced.
   */
  private <T extends Comparable<T>> T get(class_2769<T> property) {
    return world.method_8320(POS).method_11654(property);
  }

  /**
   * Changes the world's powered set first, then calls method_9612 with a neighbour one block above
   * POS, so the block sees the new power when it is told of the change.
   */
  private void power(class_2248 block, boolean on) {
    if (on) {
      world.powered.add(POS);
    } else {
      world.powered.remove(POS);
    }
    block.method_9612(world.method_8320(POS), world, POS, block, new class_2338(0, 65, 0), false);
  }

  /**
   * Using the block with a sound item only picks that sound and passes. An empty hand then plays
   * the stored sound at POS.
   */
  @Test
  void noisemakerBlockPicksAndPlaysItsSound() {
    var block = ModBlocks.NOISEMAKER;
    // class_1269.field_5811 is PASS in the stub, so holding BRUH selects the sound without playing
    // it.
    assertEquals(class_1269.field_5811, use(block, ModItems.BRUH));
    assertEquals(ModSounds.SOUNDS.indexOf(ModSounds.BRUH), get(NoisemakerBlock.SOUND));
    assertEquals(false, get(NoisemakerBlock.RANDOM));
    assertEquals(List.of(), world.sounds);

    assertEquals(class_1269.field_5812, use(block, null));
    // Played at the block's position with no entity, at volume 0.75 and pitch 1.
    assertEquals(List.of(new Sound(null, POS, ModSounds.BRUH, class_3419.field_15245, 0.75f, 1f)), world.sounds);
    assertSame(MAIN, player.swungHand);
    // The count is 2, so both uses are counted: the one that only chose the sound and the one that
    // played it.
    assertEquals(2, player.stats.get(class_3468.field_15372.method_14956(block.method_8389())));
    assertSame(class_2378.field_11142.method_10223(LateNightMind.id("noisemaker")), block.method_8389());
  }

  /**
   * The randomizer puts the block into random mode, and an item that is not a noisemaker leaves
   * the state alone.
   */
  @Test
  void noisemakerBlockRandomizerAndOtherItems() {
    var block = ModBlocks.NOISEMAKER;
    use(block, ModItems.CYKA);
    assertEquals(class_1269.field_5812, use(block, ModItems.RANDOMIZER));
    assertEquals(true, get(NoisemakerBlock.RANDOM));
    // One sound already: using the block with the randomizer plays a sound as well as setting
    // RANDOM.
    assertEquals(1, world.sounds.size());
    assertEquals(class_1269.field_5812, use(block, null));
    assertTrue(ModSounds.SOUNDS.contains(world.sounds.get(1).sound()));

    // The state is kept so the GOKU use can be shown to change nothing.
    var state = world.method_8320(POS);
    assertEquals(class_1269.field_5811, use(block, ModItems.GOKU));
    assertEquals(state, world.method_8320(POS));
    assertEquals(2, world.sounds.size());
    // The count is 4 after four uses, including the GOKU use that passed.
    assertEquals(4, player.stats.get(class_3468.field_15372.method_14956(block.method_8389())));
  }

  /**
   * A sound plays only when power goes from off to on, not while power stays on or when it goes
   * off.
   */
  @Test
  void noisemakerBlockPlaysOnceWhenPowerTurnsOn() {
    var block = ModBlocks.NOISEMAKER;
    use(block, ModItems.DEEZ);
    power(block, true);
    assertEquals(List.of(new Sound(null, POS, ModSounds.DEEZ, class_3419.field_15245, 0.75f, 1f)), world.sounds);
    assertEquals(true, get(NoisemakerBlock.POWERED));
    // Already powered: the second power-on must not play again, and turning power off plays
    // nothing either.
    power(block, true);
    power(block, false);
    assertEquals(false, get(NoisemakerBlock.POWERED));
    assertEquals(1, world.sounds.size());

    // The last of SOUND's allowed values must still index a sound in ModSounds.SOUNDS, so the
    // property's range and the list's length agree.
    var values = NoisemakerBlock.SOUND.values;
    var highest = values.get(values.size() - 1);
    world.method_8501(POS, world.method_8320(POS).method_11657(NoisemakerBlock.SOUND, highest));
    power(block, true);
    assertSame(ModSounds.SOUNDS.get(highest), world.sounds.get(1).sound());
  }

  /**
   * The scare block sends its sound to each nearby player rather than into the world.
   */
  @Test
  void scareBlockScaresPlayersNearby() {
    // Players 49 and 51 blocks away along z, on either side of the reach the block must have.
    var near = new class_1657(world);
    near.pos = new class_243(0, 64, 49);
    var far = new class_1657(world);
    far.pos = new class_243(0, 64, 51);
    player.pos = new class_243(0, 64, 0);
    world.players.addAll(List.of(player, near, far));
    var block = ModBlocks.SCARE;

    assertEquals(class_1269.field_5811, use(block, ModItems.BRUH));
    // Holding BRUH passes, and the count below is 1, so, unlike the noisemaker, that pass is not
    // counted here.
    assertEquals(class_1269.field_5812, use(block, null));
    var scared = new Sound(player, null, class_3417.field_14564, class_3419.field_15245, 0.75f, 1f);
    assertEquals(List.of(scared), player.heard);
    assertEquals(1, near.heard.size());
    assertSame(near, near.heard.get(0).entity());
    assertEquals(List.of(), far.heard);
    // No world sound: each player gets the sound through its own heard list.
    assertEquals(List.of(), world.sounds);
    assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(block.method_8389())));

    // After a random tick, power off, then on twice, the player has heard 3 sounds. The use gave
    // one, so the tick and the power changes add two between them.
    block.method_9514(world.method_8320(POS), world, POS, new Random());
    power(block, false);
    power(block, true);
    power(block, true);
    assertEquals(3, player.heard.size());
  }

  /**
   * Checks the noisemaker's default state, then checks that each block's loot table drops its own
   * item.
   */
  @Test
  void blocksPlaceAndDropThemselves() throws Exception {
    var state = ModBlocks.NOISEMAKER.method_9564();
    assertEquals(0, state.method_11654(NoisemakerBlock.SOUND));
    assertEquals(false, state.method_11654(NoisemakerBlock.POWERED));
    // Random mode is on by default, while SOUND starts at index 0.
    assertEquals(true, state.method_11654(NoisemakerBlock.RANDOM));

    for (var name : List.of("noisemaker", "scare")) {
      var block = class_2378.field_11146.method_10223(LateNightMind.id(name));
      var id = block.settings.lootTableId;
      // Built from the block's loot table id. For example, an id with namespace lnm and path
      // blocks/noisemaker gives /data/lnm/loot_tables/blocks/noisemaker.json on the test class
      // path.
      var file = "/data/" + id.namespace() + "/loot_tables/" + id.method_12832() + ".json";
      try (var reader = new InputStreamReader(getClass().getResourceAsStream(file))) {
        var entry = new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("pools").get(0)
            .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        // Only the path after the colon is looked up, under the mod's own namespace, so the
        // entry's namespace is not compared.
        assertSame(block.method_8389(), class_2378.field_11142.method_10223(
            LateNightMind.id(entry.get("name").getAsString().split(":")[1])));
      }
    }
  }
}

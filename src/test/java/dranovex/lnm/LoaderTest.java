/*
 * Checks what initializing the loader registers under the lnm namespace. It counts the mod's
 * sounds, items and blocks, and checks that registry lookups return the objects the mod's holders
 * expose. It also checks the item group each item is placed in.
 */
package dranovex.lnm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dranovex.lnm.item.Noisemaker;
import dranovex.lnm.item.RandomNoisemaker;

class LoaderTest {
  @BeforeAll
  static void start() throws Exception {
    StandInLoader.initialize();
  }

  /**
   * Keeps only entries whose key namespace is "lnm", so vanilla entries in the same registry are
   * not counted.
   */
  private static <T> List<T> ours(class_2378<T> registry) {
    return registry.entries.entrySet().stream()
        .filter(e -> e.getKey().namespace().equals("lnm")).map(e -> e.getValue()).toList();
  }

  @Test
  void initializingRegistersTheModsContent() {
    var sounds = class_2378.field_11156;
    assertEquals(17, ours(sounds).size());
    ModSounds.SOUNDS.forEach(s -> assertSame(s, sounds.method_10223(s.method_14833())));

    var items = ours(class_2378.field_11142);
    assertEquals(34, items.size());
    assertEquals(2, ours(class_2378.field_11146).size());
    assertSame(ModBlocks.NOISEMAKER, class_2378.field_11146.method_10223(LateNightMind.id("noisemaker")));
    assertEquals(LateNightMind.NOISEMAKER_USES,
        class_2378.field_11158.method_10223(new class_2960("lnm", "noisemaker_uses")));

    // One entry for every item whose group has the noisemakers id, so the list's size counts items
    // rather than groups.
    var noisemakers = items.stream().map(i -> i.group)
        .filter(g -> g.id().equals(new class_2960("lnm", "noisemakers"))).toList();
    assertSame(ModItems.VINE_THUD, noisemakers.get(0).icon().get().method_7909());
    for (class_1792 item : items) {
      // Only Noisemaker, RandomNoisemaker and class_1747 items belong in the noisemakers group.
      // Every other item must be in class_1761.field_7916.
      var inNoisemakers = item instanceof Noisemaker || item instanceof RandomNoisemaker || item instanceof class_1747;
      assertSame(inNoisemakers ? noisemakers.get(0) : class_1761.field_7916, item.group, item.toString());
    }
    // The total must equal the number of items that pass the instanceof test above.
    assertEquals(14 + 1 + 2, noisemakers.size());
  }
}

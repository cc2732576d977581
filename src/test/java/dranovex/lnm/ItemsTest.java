package dranovex.lnm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1422;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_1937.Sound;
import net.minecraft.class_243;
import net.minecraft.class_2248;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
  private static final class_1268 MAIN = class_1268.field_5808;

  private final class_1937 world = new class_1937();
  private final class_1657 player = new class_1657(world);
  private final class_1588 mob = new class_1588(world);

  @BeforeAll
  static void start() throws Exception {
    StandInLoader.initialize();
  }

  /**
   * Returns the stack it puts in the hand, so callers can check its damage after the item acts on
   * it.
   */
  private static class_1799 hold(class_1309 entity, class_1792 item) {
    return entity.mainHand = new class_1799(item);
  }

  /**
   * Gives 0 for an item whose use was never counted, where a plain get would give null.
   */
  private int used(class_1792 item) {
    return player.stats.getOrDefault(class_3468.field_15372.method_14956(item), 0);
  }

  /**
   * Throws if no sound has been recorded, so it is only called after something should have played.
   */
  private Sound last() {
    return world.sounds.get(world.sounds.size() - 1);
  }

  /**
   * The tolerance absorbs rounding in expected values such as 0.5 / 3.
   */
  private static void assertVec(double x, double y, double z, class_243 v) {
    assertEquals(x, v.field_1352, 1e-9);
    assertEquals(y, v.field_1351, 1e-9);
    assertEquals(z, v.field_1350, 1e-9);
  }

  @Test
  void noisemakerPlaysItsSoundAndCountsTheUse() {
    var stack = hold(player, ModItems.VINE_THUD);
    // class_1269.field_21466 is CONSUME in the stub. The item must return it along with the very
    // stack in the hand.
    var result = ModItems.VINE_THUD.method_7836(world, player, MAIN);

    // Tied to the player with no position, in category field_15248, at volume 0.75.
    assertEquals(List.of(new Sound(player, null, ModSounds.THUD, class_3419.field_15248, 0.75f, 1f)), world.sounds);
    // One use raises both the mod-wide NOISEMAKER_USES stat and the item's own stat.
    assertEquals(1, player.stats.get(LateNightMind.NOISEMAKER_USES));
    assertEquals(1, used(ModItems.VINE_THUD));
    assertEquals(class_1269.field_21466, result.result());
    assertSame(stack, result.value());
  }

  /**
   * Gives the stack a new empty compound each time and adds "loud" only when given. It then builds
   * the tooltip and plays the item, and returns the volume of that sound.
   */
  private float loudness(class_2520 loud, List<class_2561> tooltip) {
    var stack = hold(player, ModItems.BRUH);
    stack.nbt = new class_2487();
    if (loud != null) {
      stack.nbt.entries.put("loud", loud);
    }
    ModItems.BRUH.method_7851(stack, world, tooltip, null);
    ModItems.BRUH.method_7836(world, player, MAIN);
    return last().volume();
  }

  @Test
  void loudTagPlaysAtFullVolumeAndWarnsInTheTooltip() {
    var tooltip = new ArrayList<class_2561>();
    // A byte of 1 means full volume 1 and exactly one tooltip line starting with the warning.
    assertEquals(1f, loudness(new class_2481((byte) 1), tooltip));
    assertEquals(1, tooltip.size());
    assertTrue(tooltip.get(0).string().startsWith("Watch out! "));

    tooltip.clear();
    // A missing tag and a byte of 0 both keep the normal 0.75 and add no tooltip line.
    assertEquals(0.75f, loudness(null, tooltip));
    assertEquals(0.75f, loudness(new class_2481((byte) 0), tooltip));
    assertEquals(List.of(), tooltip);

    // A compound or a byte other than 0 or 1 must fail with an AssertionError rather than be read
    // as loud or quiet.
    assertThrows(AssertionError.class, () -> loudness(new class_2487(), tooltip));
    assertThrows(AssertionError.class, () -> loudness(new class_2481((byte) 2), tooltip));
  }

  @Test
  void randomizerPlaysOneOfTheModsSounds() {
    hold(player, ModItems.RANDOMIZER);
    ModItems.RANDOMIZER.method_7836(world, player, MAIN);

    assertTrue(ModSounds.SOUNDS.contains(last().sound()));
    assertEquals(new Sound(player, null, last().sound(), class_3419.field_15248, 0.75f, 1f), last());
    assertEquals(1, player.stats.get(LateNightMind.NOISEMAKER_USES));
    assertEquals(1, used(ModItems.RANDOMIZER));
  }

  /**
   * Old swords carry fixed attribute values, lose durability on hits and on some blocks, and break
   * at their limit.
   */
  @Test
  void oldSwordsHaveFixedModifiersAndWearOut() {
    var sword = ModItems.OLD_GOLDEN_SWORD;
    var modifiers = sword.method_7844(class_1304.field_6173);
    // For slot field_6173 the two modifiers have values 3 and 10, and slot field_6169 has none.
    assertEquals(3, modifiers.get(class_5134.field_23721).iterator().next().value());
    assertEquals(10, modifiers.get(class_5134.field_23723).iterator().next().value());
    assertTrue(sword.method_7844(class_1304.field_6169).isEmpty());

    var stack = hold(player, sword);
    assertEquals(32, sword.maxDamage);
    sword.method_7873(stack, mob, player);
    assertEquals(1, stack.damage);
    var soft = new class_2248(new class_4970.class_2251()).method_9564();
    // A block made with default settings costs no durability.
    sword.method_7879(stack, world, soft, null, player);
    assertEquals(1, stack.damage);
    sword.method_7879(stack, world, ModBlocks.NOISEMAKER.method_9564(), null, player);
    // Mining the noisemaker adds 2, taking damage from 1 to 3.
    assertEquals(3, stack.damage);

    assertTrue(sword.method_7885(soft, world, null, player));
    player.creative = true;
    // method_7885 must refuse for a creative player and allow it otherwise.
    assertFalse(sword.method_7885(soft, world, null, player));
    player.creative = false;

    // At 31 of 32, one more hit uses the last point and leaves an empty stack.
    stack.damage = 31;
    sword.method_7873(stack, mob, player);
    assertTrue(stack.method_7960());
  }

  /**
   * A grounded hit gives plain knockback, bonk at volume 1 on the target, and 1 damage.
   */
  @Test
  void hornyHammerBonksTheTarget() {
    var stack = hold(player, ModItems.HORNY_HAMMER);
    player.onGround = true;
    ModItems.HORNY_HAMMER.method_7873(stack, mob, player);

    assertEquals(new Sound(mob, null, ModSounds.BONK, class_3419.field_15248, 1f, 1f), last());
    // 0.5 / 3 is 1/6 upward and 1/3 along z.
    assertVec(0, 0.5 / 3, 1 / 3d, mob.velocity);
    assertEquals(1, stack.damage);
  }

  @Test
  void hornyHammerCritsOnlyWhenFallingFreelyAndNotCoolingDown() {
    var stack = hold(player, ModItems.HORNY_HAMMER);
    // Falling at -0.2 and not on the ground earns a crit.
    player.velocity = new class_243(0, -0.2, 0);
    ModItems.HORNY_HAMMER.method_7873(stack, mob, player);
    // The crit adds 2 upward and 1 along z to the plain knockback. It costs 10 durability and
    // starts a 200-tick cooldown.
    assertVec(0, 0.5 / 3 + 2, 1 / 3d + 1, mob.velocity);
    assertEquals(10, stack.damage);
    assertEquals(200, player.cooldowns.ticks.get(ModItems.HORNY_HAMMER));

    // cooling down now; on the ground, sprinting or barely falling, a mob gets no crit either
    ModItems.HORNY_HAMMER.method_7873(stack, mob, player);
    // During the cooldown the same falling player's hit costs only 1, going from 10 to 11.
    assertEquals(11, stack.damage);
    for (var i = 0; i < 3; i++) {
      var attacker = new class_1588(world);
      // i picks the case: 0 grounded, 1 sprinting, 2 falling at only -0.1. A new attacker and
      // target each time keep cooldowns and velocities apart.
      attacker.velocity = new class_243(0, i == 2 ? -0.1 : -0.2, 0);
      attacker.onGround = i == 0;
      attacker.sprinting = i == 1;
      var target = new class_1429(world);
      ModItems.HORNY_HAMMER.method_7873(hold(attacker, ModItems.HORNY_HAMMER), target, attacker);
      assertVec(0, 0.5 / 3, 1 / 3d, target.velocity);
      assertEquals(1, attacker.mainHand.damage);
    }
  }

  /**
   * The knife kills a target hit from behind and plays KILL at volume 1.5. A front hit only wears
   * the knife.
   */
  @Test
  void impostorKnifeKillsFromBehind() {
    var knife = ModItems.IMPOSTOR_KNIFE;
    var stack = hold(player, knife);
    // (0.2, 0, 0.75) points mostly along +z, the opposite way to the (0, 0, -1) used for the front
    // case below.
    mob.facing = new class_243(0.2, 0, 0.75);
    knife.method_7873(stack, mob, player);

    assertTrue(mob.method_29504());
    assertEquals(List.of(new Sound(player, null, ModSounds.KILL, class_3419.field_15248, 1.5f, 1f)), world.sounds);
    // A backstab costs 3 durability and an ordinary hit costs 1.
    assertEquals(3, stack.damage);

    var front = new class_1588(world);
    front.facing = new class_243(0, 0, -1);
    knife.method_7873(stack, front, player);
    assertFalse(front.method_29504());
    assertEquals(4, stack.damage);
    assertEquals(1, world.sounds.size());

    // Target facing +x and attacker facing -x is also face to face, so the target survives.
    front.facing = new class_243(1, 0, 0);
    player.facing = new class_243(-1, 0, 0);
    knife.method_7873(stack, front, player);
    assertFalse(front.method_29504());
    assertEquals(5, stack.damage);

    // With health already 0 the hit plays a second sound, although the target still faces the
    // attacker.
    front.health = 0;
    knife.method_7873(stack, front, player);
    assertEquals(2, world.sounds.size());
  }

  /**
   * Against a grounded target, GOKU lifts both entities and gives them effects. An airborne target
   * is driven down and dies.
   */
  @Test
  void gokuLaunchesGroundedTargetsAndSlamsAirborneOnes() {
    var stack = hold(player, ModItems.GOKU);
    player.pos = new class_243(1, 2, 3);
    player.facing = new class_243(0.6, 0, 0.8);
    mob.onGround = true;
    mob.velocity = new class_243(1, 1, 1);
    ModItems.GOKU.method_7873(stack, mob, player);

    // x 2.2 = 1 + 2 × 0.6 and z 4.6 = 3 + 2 × 0.8, two blocks along the player's facing. y 12 = 2
    // + 10.
    assertVec(2.2, 12, 4.6, mob.pos);
    assertVec(0, 0, 0, mob.velocity);
    assertEquals(List.of(new class_1293(class_1294.field_5909, 100, 9), new class_1293(class_1294.field_5906, 100, 9)),
        mob.effects);
    // The player is raised to y 12 as well, keeping its x and z. Its effect equals
    // effect("slow_falling", 100, 4), checked at the end of this class.
    assertVec(1, 12, 3, player.pos);
    assertEquals(List.of(new class_1293(class_1294.field_5906, 100, 4)), player.effects);
    assertFalse(mob.method_29504());
    assertEquals(1, stack.damage);

    var flying = new class_1429(world);
    ModItems.GOKU.method_7873(stack, flying, player);
    // A target not on the ground gets velocity -25 straight down and dies.
    assertVec(0, -25, 0, flying.velocity);
    assertTrue(flying.method_29504());
    ModItems.GOKU.method_7879(stack, world, ModBlocks.SCARE.method_9564(), null, player);
    // The airborne hit and mining the scare block together add 3, taking damage from 1 to 4.
    assertEquals(4, stack.damage);
  }

  @Test
  void foodArmourProtectsAndIsEaten() {
    class_1792[] beef = { ModItems.BEEF_HELMET, ModItems.BEEF_CHESTPLATE, ModItems.BEEF_LEGGINGS, ModItems.BEEF_BOOTS };
    // Indexed like beef: helmet, chestplate, leggings, boots.
    int[] durability = { 55, 80, 75, 65 };
    int[] protection = { 1, 3, 2, 1 };
    for (var i = 0; i < 4; i++) {
      var piece = (class_1738) beef[i];
      assertEquals(durability[i], piece.maxDamage);
      assertEquals(protection[i], piece.protection);
      assertEquals(15, piece.material.method_7699());
      assertSame(class_3417.field_14581, piece.material.method_7698());
      // Every piece, worn or not, has use action field_8950.
      assertEquals(class_1839.field_8950, piece.method_7853(new class_1799(piece)));
    }
    // Each material repairs with its own item: beef's repair test rejects field_8229, which
    // bread's accepts.
    var beefRepair = ((class_1738) ModItems.BEEF_BOOTS).material.method_7695();
    var breadRepair = ((class_1738) ModItems.BREAD_BOOTS).material.method_7695();
    assertTrue(beefRepair.test(new class_1799(class_1802.field_8176)));
    assertFalse(beefRepair.test(new class_1799(class_1802.field_8229)));
    assertTrue(breadRepair.test(new class_1799(class_1802.field_8229)));

    var stack = hold(player, ModItems.BREAD_HELMET);
    // With the player's default food level, using bread armour gives FAIL (field_5814) and starts
    // no use.
    var full = ModItems.BREAD_HELMET.method_7836(world, player, MAIN);
    assertEquals(class_1269.field_5814, full.result());
    assertSame(stack, full.value());
    assertNull(player.activeHand);

    // At food level 10, using it gives CONSUME and makes the main hand the active hand.
    player.foodLevel = 10;
    var eating = ModItems.BREAD_HELMET.method_7836(world, player, MAIN);
    assertEquals(class_1269.field_21466, eating.result());
    assertSame(MAIN, player.activeHand);
  }

  /**
   * Makes the attacker face +x and deals 4 through a mob damage source. Every call expects health
   * 16 whatever is held. Returns the world's shared sound list, so callers see all sounds so far.
   */
  private List<Sound> mobHits(class_1309 attacker, class_1792 held, class_1309 target) {
    hold(attacker, held);
    attacker.facing = new class_243(1, 0, 0);
    target.method_5643(class_1282.method_5511(attacker), 4);
    assertEquals(16, target.health);
    return world.sounds;
  }

  @Test
  void mobsBonkWithTheHammer() {
    var cow = new class_1429(world);
    assertEquals(List.of(new Sound(cow, null, ModSounds.BONK, class_3419.field_15251, 1f, 1f)),
        mobHits(mob, ModItems.HORNY_HAMMER, cow));
    // Knockback follows the attacker's facing: 1/3 along x and 1/6 up.
    assertVec(1 / 3d, 0.5 / 3, 0, cow.velocity);

    world.sounds.clear();
    mobHits(new class_1429(world), ModItems.HORNY_HAMMER, new class_1588(world));
    mobHits(new class_1422(world), ModItems.HORNY_HAMMER, new class_1588(world));
    mobHits(new class_1309(world), ModItems.HORNY_HAMMER, new class_1588(world));
    // The sound's category depends on the attacking entity's class: field_15254 for class_1429 and
    // class_1422, field_15256 for class_1309.
    assertEquals(List.of(class_3419.field_15254, class_3419.field_15254, class_3419.field_15256),
        world.sounds.stream().map(Sound::category).toList());

    world.sounds.clear();
    mobHits(player, ModItems.HORNY_HAMMER, new class_1588(world));
    mobHits(new class_1588(world), ModItems.HORNY_HAMMER, new class_1657(world));
    mobHits(new class_1588(world), ModItems.GOKU, new class_1588(world));
    // No bonk when a player attacks, when a player is the target, or when the item is not the
    // hammer.
    assertEquals(List.of(), world.sounds);
  }

  @Test
  void effectsAreLookedUpUnderMinecraft() {
    // Names are looked up without a namespace prefix and resolve to Minecraft's own effects.
    assertEquals(new class_1293(class_1294.field_5906, 100, 4), LateNightMind.effect("slow_falling", 100, 4));
    // A name no registered effect has must fail with an AssertionError.
    assertThrows(AssertionError.class, () -> LateNightMind.effect("lnm_nope", 1, 1));
  }
}

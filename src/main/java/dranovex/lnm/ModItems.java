/*
 * Builds every item as a static field and records each one in ITEMS by id; init then registers
 * them all. Noisemakers wrap a ModSounds event. Weapons are Weaponlike with a tool material,
 * damage, speed and the field_7916 group. Food armor pairs a ModArmorMaterial with a class_1304
 * value and a class_4176 value. The NOISEMAKERS group is created before any item because the
 * randomizer's settings read it.
 */
package dranovex.lnm;

import java.util.HashMap;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1304;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_3414;
import net.minecraft.class_4176;

import dranovex.lnm.item.FoodArmorItem;
import dranovex.lnm.item.Goku;
import dranovex.lnm.item.HornyHammer;
import dranovex.lnm.item.ImpostorKnife;
import dranovex.lnm.item.ModArmorMaterial;
import dranovex.lnm.item.Noisemaker;
import dranovex.lnm.item.RandomNoisemaker;
import dranovex.lnm.item.Weaponlike;

public class ModItems {
  /**
   * The icon is a supplier, so VINE_THUD is read only when the icon is asked for, after the fields
   * below are set; read eagerly here it would still be null.
   */
  public static class_1761 NOISEMAKERS = 
    FabricItemGroupBuilder.create(LateNightMind.id("noisemakers"))
    .icon(() -> new class_1799(ModItems.VINE_THUD)).build();

  /**
   * Static fields initialize in the order written, so this map must sit above every field that
   * calls item(); a field placed earlier would hit a null map.
   */
  private static HashMap<String, class_1792> ITEMS = new HashMap<>();

  /**
   * Unlike the noisemaker and weapon helpers, this one builds its own settings with the
   * NOISEMAKERS group and hands the result straight to item().
   */
  public static final class_1792 RANDOMIZER = item("randomizer", new 
      RandomNoisemaker(new FabricItemSettings().group(ModItems.NOISEMAKERS)));

  // Noisemakers
  public static final class_1792 AMONG_US = noisemaker("among_us", ModSounds.AMOGUS);
  public static final class_1792 VINE_THUD = noisemaker("vine_thud", ModSounds.THUD);
  public static final class_1792 BRUH = noisemaker("bruh", ModSounds.BRUH);
  public static final class_1792 DIARRHEA = noisemaker("diarrhea", ModSounds.DIARRHEA);
  public static final class_1792 REVERB_FART = noisemaker("reverb_fart", ModSounds.REVERB_FART);
  public static final class_1792 BONG = noisemaker("bong", ModSounds.BONG);
  public static final class_1792 DEEZ = noisemaker("deez", ModSounds.DEEZ);
  public static final class_1792 BABABOOEY = noisemaker("bababooey", ModSounds.BABABOOEY);
  public static final class_1792 DOG_DOIN = noisemaker("dog_doin", ModSounds.DOG_DOIN);
  public static final class_1792 PUSSY = noisemaker("pussy", ModSounds.PUSSY);
  public static final class_1792 CYKA = noisemaker("cyka", ModSounds.CYKA);
  public static final class_1792 BINGQILIN = noisemaker("bingqilin", ModSounds.BINGQILIN);
  public static final class_1792 SUPER_IDOL = noisemaker("super_idol", ModSounds.SUPER_IDOL);
  public static final class_1792 TWENTY_FIRST_FART = noisemaker("21st_fart", ModSounds.TWENTY_FIRST_FART);

  // Weaponlike
  public static final class_1792 OLD_WOODEN_SWORD = weapon("old_wooden_sword", class_1834.field_8922, 3f, 10f);
  /**
   * Every old sword, the wooden one above included, passes damage 3f and speed 10f, so only the
   * class_1834 material sets them apart.
   */
  public static final class_1792 OLD_STONE_SWORD = weapon("old_stone_sword", class_1834.field_8927, 3f, 10f);
  public static final class_1792 OLD_IRON_SWORD = weapon("old_iron_sword", class_1834.field_8923, 3f, 10f);
  public static final class_1792 OLD_GOLDEN_SWORD = weapon("old_golden_sword", class_1834.field_8929, 3f, 10f);
  public static final class_1792 OLD_DIAMOND_SWORD = weapon("old_diamond_sword", class_1834.field_8930, 3f, 10f);
  public static final class_1792 OLD_NETHERITE_SWORD = weapon("old_netherite_sword", class_1834.field_22033, 3f, 10f);

  // Special Items
  public static final class_1792 HORNY_HAMMER = item("horny_hammer", new HornyHammer());
  public static final class_1792 IMPOSTOR_KNIFE = item("impostor_knife", new ImpostorKnife());
  public static final class_1792 GOKU = item("goku", new Goku());

  // Food-armor
  public static final class_1792 BEEF_HELMET = item("beef_helmet", new 
      FoodArmorItem(ModArmorMaterial.BEEF, class_1304.field_6169, class_4176.field_18648));

  /**
   * The beef pieces differ only in their class_1304 value and all share class_4176.field_18648.
   * The bread set repeats the same four class_1304 values with field_18643.
   */
  public static final class_1792 BEEF_CHESTPLATE = item("beef_chestplate", new 
      FoodArmorItem(ModArmorMaterial.BEEF, class_1304.field_6174, class_4176.field_18648));

  public static final class_1792 BEEF_LEGGINGS = item("beef_leggings", new 
      FoodArmorItem(ModArmorMaterial.BEEF, class_1304.field_6172, class_4176.field_18648));

  public static final class_1792 BEEF_BOOTS = item("beef_boots", new 
      FoodArmorItem(ModArmorMaterial.BEEF, class_1304.field_6166, class_4176.field_18648));

  public static final class_1792 BREAD_HELMET = item("bread_helmet", new 
      FoodArmorItem(ModArmorMaterial.BREAD, class_1304.field_6169, class_4176.field_18643));

  public static final class_1792 BREAD_CHESTPLATE = item("bread_chestplate", new 
      FoodArmorItem(ModArmorMaterial.BREAD, class_1304.field_6174, class_4176.field_18643));

  public static final class_1792 BREAD_LEGGINGS = item("bread_leggings", new 
      FoodArmorItem(ModArmorMaterial.BREAD, class_1304.field_6172, class_4176.field_18643));

  public static final class_1792 BREAD_BOOTS = item("bread_boots", new 
      FoodArmorItem(ModArmorMaterial.BREAD, class_1304.field_6166, class_4176.field_18643));

  // Helpers :~)
  private static class_1792 item(String id, class_1792 item) {
    // A repeated id overwrites the earlier entry, so only the last item put under that id would be
    // registered.
    ITEMS.put(id, item);
    return item;
  }

  private static class_1792 noisemaker(String id, class_3414 sound) {
    // For example, noisemaker("bruh", ModSounds.BRUH) gives a Noisemaker holding that event.
    // NoisemakerBlock later finds the event's index in ModSounds.SOUNDS by identity, so the same
    // object must be passed here.
    return item(id, new Noisemaker(sound));
  }

  private static class_1792 weapon(String id, class_1832 mat, float damage, float speed) {
    // damage and speed pass straight to Weaponlike, and every weapon made here gets the
    // class_1761.field_7916 group.
    return item(id, new Weaponlike(mat, damage, speed, 
          new FabricItemSettings().group(class_1761.field_7916)));
  }

  public static void init() {
    // Registers in HashMap order, not declaration order. By the time this runs, class loading has
    // already built every field above.
    ITEMS.forEach((id, item) -> LateNightMind.register(id, item));
  }
}

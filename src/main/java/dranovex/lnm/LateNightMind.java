/*
 * Acts as the mod's entry point and holds its shared helpers. onInitialize runs ModSounds.init,
 * ModItems.init and ModBlocks.init, and each of those passes the objects its static fields built
 * to the register overloads here. The id helpers build every class_2960 the mod uses, with
 * Const.modid as the default namespace. The block classes call useStat and read Const.noiseVol
 * when they react to a player or to power.
 */
package dranovex.lnm;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1422;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LateNightMind implements ModInitializer {
  public static final Logger LOGGER = LogManager.getLogger(Const.modid);
  /**
   * Built while the class loads, so before onInitialize runs. The same id is passed as both key
   * and value to method_10230 on field_11158.
   */
  public static class_2960 NOISEMAKER_USES = class_2378.method_10230(
    class_2378.field_11158,
    id("noisemaker_uses"),
    id("noisemaker_uses")
  );

  @Override
  public void onInitialize() {
    ModSounds.init();
    ModItems.init();
    ModBlocks.init();

    // Calling each init here also loads its class, which runs the static initializers that fill
    // the map or list that init then registers.
    LOGGER.info("wassup fuckers");
  }

  /**
   * Puts name in the Const.modid namespace, so id("bruh") gives namespace "lnm" and path "bruh".
   */
  public static class_2960 id(String name) {
    return id(Const.modid, name);
  }

  public static class_2960 id(String namespace, String name) {
    return new class_2960(namespace, name);
  }

  public static class_3414 sound(String name) {
    return new class_3414(id(name));
  }

  public static class_1293 effect(String id, int duration, int power) {
    // The lookup always uses the "minecraft" namespace. The assert only runs with assertions
    // enabled; otherwise a null result reaches the class_1293 constructor.
    var eff = class_2378.field_11159.method_10223(id("minecraft", id));
    assert eff != null;
    return new class_1293(eff, duration, power);
  }

  public static void useStat(class_1657 player, class_1792 item) {
    player.method_7259(class_3468.field_15372.method_14956(item));
  }

  public static class_3419 soundCategory(class_1309 entity) {
    // The first instanceof test that matches, in the order written, picks the category. An entity
    // that matches none of them gets field_15256.
    if (entity instanceof class_1588) {
      return class_3419.field_15251;
    } else if (entity instanceof class_1429 || entity instanceof class_1422) {
      return class_3419.field_15254;
    } else if (entity instanceof class_1657) {
      return class_3419.field_15248;
    }
    return class_3419.field_15256;
  }

  public static void register(String name, class_1792 item) {
    class_2378.method_10230(class_2378.field_11142, id(name), item);
  }

  public static void register(String name, class_2248 block) {
    class_2378.method_10230(class_2378.field_11146, id(name), block);
  }

  public static void register(class_3414 event) {
    // A sound event carries its own id, so the key is read back from the event with method_14833
    // rather than passed as a name.
    class_2378.method_10230(class_2378.field_11156, event.method_14833(), event);
  }

  public interface Const {
    public static final String modid = "lnm";
    public static final float noiseVol = 0.75f;
  }
}

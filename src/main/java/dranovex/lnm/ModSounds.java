/*
 * Creates the mod's sound events as static fields and keeps them in SOUNDS in the order they are
 * declared. init logs their paths and registers each one. NoisemakerBlock stores positions in this
 * list in its SOUND property, so reordering or inserting here changes which sound a placed block
 * plays.
 */
package dranovex.lnm;

import java.util.LinkedList;

import net.minecraft.class_3414;

public class ModSounds {
  /**
   * Must stay above the fields below, because register() adds to it while the class initializes.
   */
  public static LinkedList<class_3414> SOUNDS = new LinkedList<>();

  /**
   * RANDOM is index 0. With 17 events the indices run from 0 to 16, the range
   * NoisemakerBlock.SOUND takes.
   */
  static public class_3414 RANDOM = register("random");
  static public class_3414 AMOGUS = register("amogus");
  static public class_3414 THUD = register("thud");
  static public class_3414 BRUH = register("bruh");
  static public class_3414 BONK = register("bonk");
  static public class_3414 KILL = register("kill");
  static public class_3414 DIARRHEA = register("diarrhea");
  static public class_3414 REVERB_FART = register("reverb_fart");
  static public class_3414 BONG = register("bong");
  static public class_3414 DEEZ = register("deez");
  static public class_3414 BABABOOEY = register("bababooey");
  static public class_3414 DOG_DOIN = register("dog_doin");
  static public class_3414 PUSSY = register("pussy");
  static public class_3414 CYKA = register("cyka");
  static public class_3414 BINGQILIN = register("bingqilin");
  static public class_3414 SUPER_IDOL = register("super_idol");
  static public class_3414 TWENTY_FIRST_FART = register("21st_fart");

  private static class_3414 register(String name) {
    var sound = LateNightMind.sound(name);
    SOUNDS.add(sound);
    return sound;
  }

  public static void init() {
    // Logs the paths joined by ';', for example "random;amogus;thud;…".
    LateNightMind.LOGGER.info("SOUNDS: " + 
        String.join(";", SOUNDS.stream().map(x -> x.method_14833().method_12832()).toList()));

    SOUNDS.forEach(sound -> LateNightMind.register(sound));
  }
}

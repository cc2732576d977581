// Stand-in for Minecraft's StatusEffects: the vanilla effects that the mod gives, registered under their ids.
package net.minecraft;

public class class_1294 {
  public static final class_1291 field_5909 = register("slowness");
  public static final class_1291 field_5906 = register("slow_falling");

  private static class_1291 register(String id) {
    return class_2378.method_10230(class_2378.field_11159, new class_2960("minecraft", id), new class_1291());
  }
}

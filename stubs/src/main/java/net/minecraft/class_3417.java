// Stand-in for Minecraft's SoundEvents: the vanilla sounds that the mod plays.
package net.minecraft;

public class class_3417 {
  public static final class_3414 field_14581 = new class_3414(new class_2960("minecraft", "item.armor.equip_leather"));
  public static final class_3414 field_14564 = new class_3414(new class_2960("minecraft", "ambient.cave"));
}

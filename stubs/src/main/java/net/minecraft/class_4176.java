// Stand-in for Minecraft's FoodComponents: cooked beef and bread.
package net.minecraft;

public class class_4176 {
  public static final class_4174 field_18648 = new class_4174(false);
  public static final class_4174 field_18643 = new class_4174(false);
}

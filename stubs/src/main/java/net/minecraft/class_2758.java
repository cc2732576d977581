// Stand-in for Minecraft's IntProperty: values from min to max, the first being min.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
  private class_2758(String name, int min) {
    super(name, min);
  }

  public static class_2758 method_11867(String name, int min, int max) {
    return new class_2758(name, min);
  }
}

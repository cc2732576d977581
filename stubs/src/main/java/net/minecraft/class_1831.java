// Stand-in for Minecraft's ToolItem: an item that wears out after its material's durability.
package net.minecraft;

public class class_1831 extends class_1792 {
  public class_1831(class_1832 material, class_1792.class_1793 settings) {
    super(settings);
    maxDamage = material.method_8025();
  }
}

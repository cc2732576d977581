// Stand-in for Minecraft's FoodComponent: whether it can be eaten when full.
package net.minecraft;

public record class_4174(boolean alwaysEdible) {
  public boolean method_19233() {
    return alwaysEdible;
  }
}

// Stand-in for Minecraft's ItemStack: an item, its count, its damage and its nbt.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
  private final class_1792 item;
  public int count = 1;
  public int damage;
  public class_2487 nbt;

  public class_1799(class_1792 item) {
    this.item = item;
  }

  public class_1792 method_7909() {
    return item;
  }

  public boolean method_7960() {
    return item == null || count <= 0;
  }

  public class_2487 method_7969() {
    return nbt;
  }

  /**
   * No Unbreaking roll happens here, unlike Minecraft, where enchanted stacks may skip the damage.
   */
  public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
    if (entity instanceof class_1657 player && player.creative || item.maxDamage <= 0) {
      return;
    }
    damage += amount;
    if (damage >= item.maxDamage) {
      onBreak.accept(entity);
      count--;
      damage = 0;
    }
  }
}

// Stand-in for Minecraft's Block: its settings, its states and vanilla's hooks.
package net.minecraft;

import java.util.Map;
import java.util.Random;

public class class_2248 extends class_4970 {
  public final class_4970.class_2251 settings;
  protected final class_2689<class_2248, class_2680> field_10647;
  private class_2680 defaultState;

  public class_2248(class_4970.class_2251 settings) {
    this.settings = settings;
    var builder = new class_2689.class_2690<class_2248, class_2680>();
    method_9515(builder);
    field_10647 = new class_2689<>(new class_2680(this, Map.copyOf(builder.values)));
    defaultState = field_10647.method_11664();
  }

  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
  }

  protected final void method_9590(class_2680 state) {
    defaultState = state;
  }

  public final class_2680 method_9564() {
    return defaultState;
  }

  /**
   * Gives null for a block with no item, unlike Minecraft, which falls back to air.
   */
  public class_1792 method_8389() {
    return class_1792.field_8003.get(this);
  }

  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
      class_3965 hit) {
    return class_1269.field_5811;
  }

  public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos,
      boolean notify) {
  }

  public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
  }
}

// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
  public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
    has(property);
    if (!property.values.contains(value)) {
      throw new IllegalArgumentException(property.name + " does not allow " + value);
    }
    var changed = new HashMap<>(values);
    changed.put(property, value);
    // Builds a new state on each call, while Minecraft reuses shared states, so compare states
    // with equals, not ==.
    return new class_2680(block, changed);
  }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
    has(property);
    return (T) values.get(property);
  }

  private void has(class_2769<?> property) {
    if (!values.containsKey(property)) {
      throw new IllegalArgumentException(block + " has no property " + property.name);
    }
  }

  public float method_26214(class_1937 world, class_2338 pos) {
    return block.settings.hardness;
  }
}

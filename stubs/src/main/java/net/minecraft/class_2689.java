// Stand-in for Minecraft's StateManager and its Builder: a block's properties and its first state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689<O, S> {
  private final S defaultState;

  public class_2689(S defaultState) {
    this.defaultState = defaultState;
  }

  public S method_11664() {
    return defaultState;
  }

  public static class class_2690<O, S> {
    /** Each property with its first value, which the first state takes. */
    final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

    public class_2690<O, S> method_11667(class_2769<?>... properties) {
      for (var property : properties) {
        values.put(property, property.values.get(0));
      }
      return this;
    }
  }
}

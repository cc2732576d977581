// Stand-in for Minecraft's Registry: values by id, and the static registries that the mod fills.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
  public static final class_2378<class_1792> field_11142 = new class_2378<>();
  public static final class_2378<class_2248> field_11146 = new class_2378<>();
  public static final class_2378<class_3414> field_11156 = new class_2378<>();
  public static final class_2378<class_2960> field_11158 = new class_2378<>();
  public static final class_2378<class_1291> field_11159 = new class_2378<>();

  public final Map<class_2960, T> entries = new LinkedHashMap<>();

  public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
    registry.entries.put(id, value);
    return value;
  }

  /**
   * Unknown ids give null here, even for items and blocks, whose Minecraft registries give air
   * instead.
   */
  public T method_10223(class_2960 id) {
    return entries.get(id);
  }
}

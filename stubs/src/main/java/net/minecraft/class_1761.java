// Stand-in for Minecraft's ItemGroup: a creative tab by id, with its icon.
package net.minecraft;

import java.util.function.Supplier;

public record class_1761(class_2960 id, Supplier<class_1799> icon) {
  public static final class_1761 field_7931 = new class_1761(new class_2960("minecraft", "building_blocks"),
      () -> new class_1799(null));
  public static final class_1761 field_7916 = new class_1761(new class_2960("minecraft", "combat"),
      () -> new class_1799(null));
}

// Stand-in for Minecraft's NbtCompound: nbt values by key (type 10).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
  public final Map<String, class_2520> entries = new HashMap<>();

  public class_2520 method_10580(String key) {
    return entries.get(key);
  }

  @Override
  public byte method_10711() {
    return 10;
  }
}

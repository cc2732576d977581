// Stand-in for Minecraft's Item and its Settings: group, stack size, durability and food, with vanilla's hooks.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1792 {
  public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
  /**
   * These two modifier ids are random on every run here, while Minecraft's Item keeps them as
   * fixed UUID constants.
   */
  protected static final UUID field_8006 = UUID.randomUUID();
  protected static final UUID field_8001 = UUID.randomUUID();

  public final class_1761 group;
  public final int maxCount;
  public int maxDamage;
  private final class_4174 food;

  public class_1792(class_1793 settings) {
    group = settings.group;
    maxCount = settings.maxCount;
    food = settings.food;
  }

  public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
    return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
  }

  public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
  }

  public class_1839 method_7853(class_1799 stack) {
    return food != null ? class_1839.field_8950 : class_1839.field_8952;
  }

  public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
    return true;
  }

  public float method_7865(class_1799 stack, class_2680 state) {
    return 1;
  }

  public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    return false;
  }

  public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
    return false;
  }

  public boolean method_7856(class_2680 state) {
    return false;
  }

  public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
    return ImmutableMultimap.of();
  }

  public boolean method_7870(class_1799 stack) {
    return maxCount == 1 && maxDamage > 0;
  }

  public class_4174 method_19264() {
    return food;
  }

  public static class class_1793 {
    public class_1761 group;
    public int maxCount = 64;
    public class_4174 food;
  }
}

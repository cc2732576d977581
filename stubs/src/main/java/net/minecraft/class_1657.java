// Stand-in for Minecraft's PlayerEntity: stats, the creative flag, the food level, item cooldowns and the sounds
// that this player alone heard.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
  /** Counts by class_3445 stat, or by id for a custom stat. */
  public final Map<Object, Integer> stats = new HashMap<>();
  public boolean creative;
  public int foodLevel = 20;
  public final class_1796 cooldowns = new class_1796();
  public final List<class_1937.Sound> heard = new ArrayList<>();

  public class_1657(class_1937 world) {
    super(world);
  }

  public void method_7259(class_3445<?> stat) {
    stats.merge(stat, 1, Integer::sum);
  }

  public void method_7339(class_2960 id, int amount) {
    stats.merge(id, amount, Integer::sum);
  }

  public class_1796 method_7357() {
    return cooldowns;
  }

  public boolean method_7337() {
    return creative;
  }

  public boolean method_7332(boolean ignoreHunger) {
    return ignoreHunger || foodLevel < 20;
  }

  public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
    heard.add(new class_1937.Sound(this, null, sound, category, volume, pitch));
  }
}

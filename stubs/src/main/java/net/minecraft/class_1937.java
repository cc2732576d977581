// Stand-in for Minecraft's World: block states, redstone power, players and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 {
  /** A sound played at an entity or at a block position. */
  public record Sound(class_1297 entity, class_2338 pos, class_3414 sound, class_3419 category, float volume,
      float pitch) {}

  public final Map<class_2338, class_2680> states = new HashMap<>();
  public final Set<class_2338> powered = new HashSet<>();
  public final List<class_1657> players = new ArrayList<>();
  public final List<Sound> sounds = new ArrayList<>();

  public class_2680 method_8320(class_2338 pos) {
    return states.get(pos);
  }

  public boolean method_8501(class_2338 pos, class_2680 state) {
    return method_8652(pos, state, 3);
  }

  public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
    states.put(pos, state);
    return true;
  }

  public boolean method_8479(class_2338 pos) {
    return powered.contains(pos);
  }

  public List<class_1657> method_18456() {
    return players;
  }

  /**
   * The except player is ignored and the sound is only recorded, while Minecraft's World sends it
   * to nearby players other than that one.
   */
  public void method_8449(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume,
      float pitch) {
    sounds.add(new Sound(entity, null, sound, category, volume, pitch));
  }

  public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume,
      float pitch) {
    sounds.add(new Sound(null, pos, sound, category, volume, pitch));
  }
}

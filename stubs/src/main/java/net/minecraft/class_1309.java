// Stand-in for Minecraft's LivingEntity: health, the stacks in its hands, the hand in use and its status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
  public float health = 20;
  public class_1799 mainHand = new class_1799(null);
  public class_1799 offHand = new class_1799(null);
  public class_1268 swungHand;
  public class_1268 activeHand;
  public final List<class_1293> effects = new ArrayList<>();

  public class_1309(class_1937 world) {
    super(world);
  }

  public boolean method_5643(class_1282 source, float amount) {
    health -= amount;
    return true;
  }

  public boolean method_29504() {
    return health <= 0;
  }

  public class_1799 method_6047() {
    return mainHand;
  }

  public class_1799 method_5998(class_1268 hand) {
    return hand == class_1268.field_5808 ? mainHand : offHand;
  }

  public void method_6104(class_1268 hand) {
    swungHand = hand;
  }

  public void method_6019(class_1268 hand) {
    activeHand = hand;
  }

  public boolean method_37222(class_1293 effect, class_1297 source) {
    return effects.add(effect);
  }

  // Plays the break animation in the game; the stand-in draws nothing.
  public void method_20235(class_1304 slot) {
  }
}

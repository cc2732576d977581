// Stand-in for Minecraft's DamageSource: who dealt the damage.
package net.minecraft;

public record class_1282(class_1297 attacker) {
  public static class_1282 method_5511(class_1309 attacker) {
    return new class_1282(attacker);
  }

  public class_1297 method_5526() {
    return attacker;
  }
}

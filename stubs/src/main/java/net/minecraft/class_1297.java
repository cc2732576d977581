// Stand-in for Minecraft's Entity: its world, position, velocity, facing, and whether it is on the ground or sprinting.
package net.minecraft;

public class class_1297 {
  public class_1937 field_6002;
  public class_243 pos = new class_243(0, 0, 0);
  public class_243 velocity = new class_243(0, 0, 0);
  public class_243 facing = new class_243(0, 0, 1);
  public boolean onGround;
  public boolean sprinting;

  public class_1297(class_1937 world) {
    field_6002 = world;
  }

  public class_243 method_19538() {
    return pos;
  }

  public double method_23317() {
    return pos.field_1352;
  }

  public double method_23318() {
    return pos.field_1351;
  }

  public double method_23321() {
    return pos.field_1350;
  }

  public class_243 method_18798() {
    return velocity;
  }

  public void method_18800(double x, double y, double z) {
    velocity = new class_243(x, y, z);
  }

  public void method_5762(double x, double y, double z) {
    velocity = velocity.method_1031(x, y, z);
  }

  public class_243 method_5720() {
    return facing;
  }

  public boolean method_24828() {
    return onGround;
  }

  public boolean method_5624() {
    return sprinting;
  }

  public void method_20620(double x, double y, double z) {
    pos = new class_243(x, y, z);
  }

  /**
   * Adds the movement straight to the position and ignores the movement type, unlike Minecraft,
   * whose move stops at blocks in the way.
   */
  public void method_5784(class_1313 type, class_243 movement) {
    pos = pos.method_1031(movement.field_1352, movement.field_1351, movement.field_1350);
  }
}

// Stand-in for Minecraft's Vec3d: an immutable 3D vector.
package net.minecraft;

public class class_243 {
  public final double field_1352;
  public final double field_1351;
  public final double field_1350;

  public class_243(double x, double y, double z) {
    field_1352 = x;
    field_1351 = y;
    field_1350 = z;
  }

  public class_243 method_1031(double x, double y, double z) {
    return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
  }

  public class_243 method_1021(double f) {
    return method_18805(f, f, f);
  }

  public class_243 method_18805(double x, double y, double z) {
    return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
  }

  public double method_10216() {
    return field_1352;
  }

  public double method_10214() {
    return field_1351;
  }

  public double method_10215() {
    return field_1350;
  }
}

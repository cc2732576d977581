// Stand-in for Minecraft's BlockPos: a block's position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
  public boolean method_19769(class_243 point, double distance) {
    double dx = x + 0.5 - point.field_1352, dy = y + 0.5 - point.field_1351, dz = z + 0.5 - point.field_1350;
    return dx * dx + dy * dy + dz * dz < distance * distance;
  }
}

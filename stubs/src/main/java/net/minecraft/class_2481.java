// Stand-in for Minecraft's NbtByte: a byte value (type 1).
package net.minecraft;

public record class_2481(byte value) implements class_2520 {
  public byte method_10698() {
    return value;
  }

  @Override
  public byte method_10711() {
    return 1;
  }
}

// Stand-in for Minecraft's NbtElement: an nbt value and its type id.
package net.minecraft;

public interface class_2520 {
  byte method_10711();
}

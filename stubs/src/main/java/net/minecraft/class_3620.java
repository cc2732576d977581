// Stand-in for Minecraft's MapColor: a plain constant.
package net.minecraft;

public enum class_3620 {
  field_15977
}

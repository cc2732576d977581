// Stand-in for Minecraft's BlockSoundGroup: a plain constant.
package net.minecraft;

public enum class_2498 {
  field_11547
}

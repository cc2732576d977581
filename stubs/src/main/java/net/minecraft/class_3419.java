// Stand-in for Minecraft's SoundCategory: BLOCKS, PLAYERS, HOSTILE, NEUTRAL, AMBIENT.
package net.minecraft;

public enum class_3419 {
  field_15245, field_15248, field_15251, field_15254, field_15256
}

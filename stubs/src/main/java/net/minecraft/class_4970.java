// Stand-in for Minecraft's AbstractBlock and its Settings: hardness, random ticks and the loot table id.
package net.minecraft;

public class class_4970 {
  public static class class_2251 {
    public float hardness;
    public boolean randomTicks;
    public class_2960 lootTableId;
  }
}

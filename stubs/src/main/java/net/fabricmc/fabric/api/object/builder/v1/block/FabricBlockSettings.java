// Stand-in for Fabric API's FabricBlockSettings: block settings set in a chain.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
  // The material and map colour only tint and classify the block in the game; nothing here reads them.
  public static FabricBlockSettings of(class_3614 material, class_3620 color) {
    return new FabricBlockSettings();
  }

  // The sound group is client art: the stand-in plays nothing.
  public FabricBlockSettings sounds(class_2498 group) {
    return this;
  }

  public FabricBlockSettings strength(float hardness) {
    this.hardness = hardness;
    return this;
  }

  public FabricBlockSettings drops(class_2960 lootTableId) {
    this.lootTableId = lootTableId;
    return this;
  }

  public FabricBlockSettings ticksRandomly() {
    this.randomTicks = true;
    return this;
  }
}

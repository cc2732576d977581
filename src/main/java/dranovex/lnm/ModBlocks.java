/*
 * Collects the mod's blocks, each paired with the item group it should appear in. At init it
 * registers each block and then a class_1747 item built around it under the same id. Both blocks
 * declared here go to ModItems.NOISEMAKERS.
 */
package dranovex.lnm;

import java.util.HashMap;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_3545;

import dranovex.lnm.block.NoisemakerBlock;
import dranovex.lnm.block.ScareBlock;

public class ModBlocks {
  /**
   * Keyed by id, so a second block with the same id replaces the first. HashMap iteration also
   * means blocks are not registered in declaration order.
   */
  private static HashMap<String, class_3545<class_2248, class_1761>> BLOCKS = new HashMap<>();

  public static class_2248 SCARE = block("scare", new ScareBlock(), ModItems.NOISEMAKERS);
  public static class_2248 NOISEMAKER = block("noisemaker", new NoisemakerBlock(), ModItems.NOISEMAKERS);

  private static class_2248 block(String id, class_2248 block) {
    // With no group given, the block's item goes to class_1761.field_7931.
    return block(id, block,  class_1761.field_7931);
  }

  private static class_2248 block(String id, class_2248 block, class_1761 group) {
    BLOCKS.put(id, new class_3545<>(block, group));
    return block;
  }
  
  public static void init() {
    BLOCKS.forEach((id, block) -> {
      // The pair holds the block first and the group second. The block is registered before the
      // item because the item wraps that same block instance.
      LateNightMind.register(id, block.method_15442());
      var item = new class_1747(block.method_15442(), new FabricItemSettings().group(block.method_15441()));
      LateNightMind.register(id, item);
      // link the block to its item
      item.method_7713(class_1792.field_8003, item);
    });
  }
}

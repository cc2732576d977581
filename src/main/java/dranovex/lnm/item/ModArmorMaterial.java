/*
 * Provides two class_1741 constants whose per-slot values come from arrays indexed by the slot's
 * method_5927 result. Durability is a shared base array times each constant's multiplier, and
 * protection comes from the constant's own array. The repair class_1856 is produced by a lambda
 * held in class_3528 and not built in the constructor. Both constants have the same numbers and
 * differ only in name and repair item.
 */
package dranovex.lnm.item;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3528;

public enum ModArmorMaterial implements class_1741{
    BEEF ("beef", 5, new int[] { 1, 2, 3, 1 }, 15, class_3417.field_14581, 0F, 0F, class_1802.field_8176),
    BREAD("bread",5, new int[] { 1, 2, 3, 1 }, 15, class_3417.field_14581, 0F, 0F, class_1802.field_8229);

    /**
     * Indexed by method_5927, so that value must be 0 to 3. With multiplier 5, the durabilities
     * are 65, 75, 80 and 55.
     */
    private static final int[] BASE_DURABILITY = new int[] {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantability;
    private final class_3414 equipSound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * Holds the class_3528 wrapper and not the class_1856 itself, so method_8091 runs only when
     * the lambda is invoked, never while the enum constants are created.
     */
    private final class_3528<class_1856> repairIngredientSupplier;

    ModArmorMaterial(
        String name,
        int durabilityMultiplier,
        int[] protectionAmounts,
        int enchantability,
        class_3414 equipSound,
        float toughness,
        float knockbackResistance,
        class_1792 repairItem) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        // The given array is stored without copying; both constants supply 1, 2, 3 and 1.
        this.protectionAmounts = protectionAmounts;
        this.enchantability = enchantability;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredientSupplier = new class_3528<>(
            () -> class_1856.method_8091(repairItem));
    }

    @Override
    public int method_7696(class_1304 slot) {
        // For index 2 with multiplier 5: 16 * 5 = 80.
        return BASE_DURABILITY[slot.method_5927()] * durabilityMultiplier;
    }

    @Override
    public int method_7697(class_1304 slot) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException here, just as it does in
        // method_7696.
        return protectionAmounts[slot.method_5927()];
    }

    @Override
    public int method_7699() {
        return enchantability;
    }

    @Override
    public class_3414 method_7698() {
        return equipSound;
    }

    @Override
    public class_1856 method_7695() {
        return repairIngredientSupplier.method_15332();
    }

    @Override
    public String method_7694() {
        return name;
    }

    @Override
    public float method_7700() {
        return toughness;
    }

    @Override
    public float method_24355() {
        return knockbackResistance;
    }
}

/*
 * Base weapon class that puts the damage and speed given to its constructor into a fixed attribute
 * multimap, returned only for slot field_6173. Subclasses such as HornyHammer pass their numbers
 * through that constructor. Each method_7873 costs 1 durability and each method_7879 on a
 * class_2680 with nonzero method_26214 costs 2, both through the protected damageMainhand, which
 * subclasses can also call to charge extra. method_7885 depends only on the miner's method_7337,
 * and method_7865 returns 1 for every class_2680.
 */
package dranovex.lnm.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5134;

public class Weaponlike extends class_1831 {
    private final float attackDamage;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    /**
     * The speed value is added as given with operation field_6328; for example, HornyHammer passes
     * 2 and -2.8.
     */
    public Weaponlike(class_1832 mat, float damage, float speed, class_1792.class_1793 settings) {
        super(mat, settings);

        this.attackDamage = damage;

        var builder = ImmutableMultimap.<class_1320, class_1322>builder();
        //noinspection deprecation
        builder.put(class_5134.field_23721, new class_1322(
            field_8006, "Weapon modifier", this.attackDamage, class_1322.class_1323.field_6328));
        //noinspection deprecation
        builder.put(class_5134.field_23723, new class_1322(
            field_8001, "Weapon modifier", speed, class_1322.class_1323.field_6328));
        // The multimap is built once, and the same instance is returned each time field_6173 is
        // asked for.
        this.attributeModifiers = builder.build();
    }

    public float getAttackDamage() {
        return this.attackDamage;
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return !miner.method_7337();
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return 1F;
    }

    protected void damageMainhand(int amt, class_1799 is, class_1309 user) {
        // The callback passed to method_7956 always names field_6173, whichever hand holds the
        // stack.
        is.method_7956(amt, user, e -> e.method_20235(class_1304.field_6173));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Subclasses that override this method keep the 1-point cost only by calling
        // damageMainhand themselves, as HornyHammer does.
        damageMainhand(1, stack, attacker);

        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if(state.method_26214(world, pos) != 0D) {
            // Blocks whose method_26214 at this position is zero cost nothing.
            damageMainhand(2, stack, miner);
        }

        return true;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return false;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Every other slot falls through to the superclass, so the modifiers apply only in
        // field_6173.
        return slot == class_1304.field_6173 ?
            this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }
}

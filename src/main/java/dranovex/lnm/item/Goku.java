/*
 * Defines a single-stack class_1831 built on class_1834.field_8922 that keeps its own fixed
 * attribute multimap for slot field_6173. Its method_7873 behaves in one of two ways, chosen by
 * the target's method_24828 result. When that result is true, target and attacker are both moved
 * 10 up on the second coordinate, the target is pushed along the attacker's method_5720 vector,
 * and both get class_1293 effects. Otherwise the target gets -25 on the second axis and
 * Float.MAX_VALUE through method_5643. Each hit costs the stack 1, and method_7879 costs 2 when
 * method_26214 is nonzero.
 */
package dranovex.lnm.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5134;

public class Goku extends class_1831 {
    /**
     * Set to 2 by the constructor and also used as the first modifier's amount, so getAttackDamage
     * and the multimap report the same number.
     */
    private final float attackDamage;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public Goku() {
        super(class_1834.field_8922, new FabricItemSettings()
            .group(class_1761.field_7916)
            .maxCount(1));

        this.attackDamage = 2;

        var builder = ImmutableMultimap.<class_1320, class_1322>builder();
        //noinspection deprecation
        builder.put(class_5134.field_23721, new class_1322(
            field_8006, "Weapon modifier", attackDamage, class_1322.class_1323.field_6328));
        //noinspection deprecation
        builder.put(class_5134.field_23723, new class_1322(
            field_8001, "Weapon modifier", -2.4D, class_1322.class_1323.field_6328));
        // Gives two entries, both using operation field_6328: field_23721 with +2 under id
        // field_8006, and field_23723 with -2.4 under id field_8001.
        this.attributeModifiers = builder.build();
    }

    public float getAttackDamage() {
        return this.attackDamage;
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // The result depends only on the miner's method_7337, never on the class_2680 or the
        // position.
        return !miner.method_7337();
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return 1F;
    }

    private void damageMainhand(int amt, class_1799 is, class_1309 user) {
        is.method_7956(amt, user, e -> e.method_20235(class_1304.field_6173));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if(target.method_24828()) {
            // Velocity is zeroed both before the target is repositioned and again after the
            // effects are applied.
            target.method_18800(0D, 0D, 0D);
            // The target is placed at the attacker's coordinates with the second one raised by 10,
            // so an attacker at (4, 64, -2) puts the target at (4, 74, -2).
            target.method_20620(attacker.method_23317(), attacker.method_23318() + 10D, attacker.method_23321());
            var rotv = attacker.method_5720();
            // The attacker's method_5720 vector is scaled by 2, 0 and 2, so the push has no second
            // component: (0.6, -0.8, 0) becomes (1.2, 0, 0).
            target.method_5784(class_1313.field_6308, rotv.method_18805(2D, 0D, 2D));
            // The target's two effects each last 100 with amplifier 9; the attacker gets
            // field_5906 for the same 100 with amplifier 4.
            target.method_37222(new class_1293(class_1294.field_5909, 100, 9), attacker);
            target.method_37222(new class_1293(class_1294.field_5906, 100, 9), attacker);
            target.method_18800(0D, 0D, 0D);
            // The attacker's coordinates are still unchanged here, so it moves to the point the
            // target was first placed at, and the target is offset from it only by what the
            // method_5784 push moved it.
            attacker.method_20620(attacker.method_23317(), attacker.method_23318() + 10D, attacker.method_23321());
            attacker.method_37222(new class_1293(class_1294.field_5906, 100, 4), attacker);
        } else {
            target.method_5762(0D, -25D, 0D);
            // The damage source comes from method_5511 on the attacker, with the largest float as
            // the amount.
            target.method_5643(class_1282.method_5511(attacker), Float.MAX_VALUE);
        }

        // This runs after either branch, so every method_7873 call costs the stack 1.
        damageMainhand(1, stack, attacker);

        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if(state.method_26214(world, pos) != 0D) {
            // Only class_2680 values whose method_26214 at this position is nonzero cost
            // durability; zero ones are free.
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
        // Every other slot falls through to the superclass, so the fixed multimap applies only to
        // field_6173.
        return slot == class_1304.field_6173 ?
            this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }
}

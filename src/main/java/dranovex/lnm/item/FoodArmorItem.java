/*
 * Defines an item that extends class_1738 and also carries the class_4174 passed to its
 * constructor. Its method_7836 override continues only when the user's method_7332 check on
 * this.method_19264().method_19233() passes. method_7853 returns field_8950 for every stack.
 */
package dranovex.lnm.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_4174;

public class FoodArmorItem extends class_1738 {
    public FoodArmorItem(class_1741 mat, class_1304 slot, class_4174 food) {
        // Settings are built here and not passed in, so each instance gets group field_7916 and
        // the given class_4174, with no way for a caller to add other settings.
        super(mat, slot, new FabricItemSettings().group(class_1761.field_7916).food(food));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        var is = user.method_5998(hand);
        // When method_7332 rejects the value, the same stack goes back through method_22431
        // without method_6019 being called. On success, method_6019 runs for the hand first, and
        // then method_22428 wraps the stack.
        if(user.method_7332(this.method_19264().method_19233())) {
            user.method_6019(hand);
            return class_1271.method_22428(is);
        } else {
            return class_1271.method_22431(is);
        }
    }
}

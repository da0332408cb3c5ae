/*
 * Hooks the start of the item use method and, for class_1802.field_8621 only, throws a brick. It
 * plays a sound, spawns and launches a BrickEntity on the server, counts a stat, and takes one
 * item unless field_7477 is set. It then cancels the original method with field_5812. Any other
 * item returns early and runs the normal method.
 */
package bricks.mixin;

import bricks.entity.BrickEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class BrickItemMixin {

    @Inject(at = @At("HEAD"), method = "use", cancellable = true)
    private void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> info) {
        class_1799 itemStack = user.method_5998(hand);
        if (itemStack.method_7909() != class_1802.field_8621) {
            return;
        }

        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15012, class_3419.field_15248, 0.5f, 1.0f);

        if (!world.field_9236) {
            BrickEntity brickEntity = BrickEntity.create(user, world, itemStack);
            // Aims from the user's method_36455 and method_36454 angles at BrickEntity.SPEED, with
            // zero for both remaining arguments.
            brickEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, BrickEntity.SPEED, 0.0f);
            world.method_8649(brickEntity);
        }

        // The stat and the stack shrink run on both sides, unlike the spawn just above.
        user.method_7259(class_3468.field_15372.method_14956(itemStack.method_7909()));

        if (!user.method_31549().field_7477) {
            itemStack.method_7934(1);
        }

        info.setReturnValue(class_1269.field_5812);
        info.cancel();
    }
}

/*
 * Draws a BrickEntity on the client with BrickModel. Each frame it turns the pose by the state's
 * field_53258 and field_53257 angles, gets a buffer for the brick texture, lets the model read the
 * state, draws it and restores the pose. The model is baked from MODEL_BRICK_LAYER, so
 * BricksClient must register that layer before this renderer is built.
 */
package bricks.renderer;

import bricks.Bricks;
import bricks.BricksClient;
import bricks.entity.BrickEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_876;
import net.minecraft.class_9999;

@Environment(EnvType.CLIENT)
public class BrickRenderer extends class_876<BrickEntity, class_9999> {
    private final BrickModel model;

    public BrickRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new BrickModel(context.method_32167(BricksClient.MODEL_BRICK_LAYER));
        this.field_4673 = 0.1f;
    }

    @Override
    public void method_3936(class_9999 projectileEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // This push pairs with the pop at the end, so the two rotations do not leak into later
        // draws.
        matrixStack.method_22903();
        // The 90-degree offset means a field_53258 of 90 gives no turn about field_40716, and 0
        // gives minus 90.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(projectileEntityRenderState.field_53258 - 90.0f));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(projectileEntityRenderState.field_53257));

        class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23576(this.method_4120(projectileEntityRenderState)));

        this.model.method_2819(projectileEntityRenderState);
        this.model.method_60879(matrixStack, vertexConsumer, light, class_4608.field_21444);

        matrixStack.method_22909();
    }

    @Override
    public class_9999 method_55269() {
        return new class_9999();
    }

    /**
     * Always returns bricks:textures/entity/brick.png, whatever the state holds.
     */
    protected class_2960 method_4120(class_9999 state) {
        return class_2960.method_60655(Bricks.MOD_ID, "textures/entity/brick.png");
    }
}

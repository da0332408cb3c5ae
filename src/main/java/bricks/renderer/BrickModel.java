/*
 * Defines the brick mesh as one box centred on the origin, from −4 to 4, −1.5 to 1.5 and −2 to 2
 * model pixels, on a 32 by 16 texture. The constructor passes the root part it is given to the
 * base model.
 */
package bricks.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_9999;

@Environment(EnvType.CLIENT)
public class BrickModel extends class_583<class_9999> {
    public BrickModel(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        // Long along X, which BrickRenderer turns into the flight direction.
        modelData.method_32111().method_32117("brick", class_5606.method_32108().method_32097(-4.0f, -1.5f, -2.0f, 8.0f, 3.0f, 4.0f), class_5603.field_27701);
        return class_5607.method_32110(modelData, 32, 16);
    }
}

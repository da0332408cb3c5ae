/*
 * Client-only setup that binds BrickRenderer to the brick entity type. It also registers
 * BrickModel's textured data under MODEL_BRICK_LAYER, the layer the renderer asks its context for
 * when it is built.
 */
package bricks;

import bricks.renderer.BrickModel;
import bricks.renderer.BrickRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class BricksClient implements ClientModInitializer {
	/**
	 * Layer bricks:brick with part name main; BrickRenderer fetches its model through this same
	 * object.
	 */
	public static final class_5601 MODEL_BRICK_LAYER = new class_5601(class_2960.method_60655(Bricks.MOD_ID, "brick"), "main");

	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(Bricks.BRICK_ENTITY, BrickRenderer::new);
		EntityModelLayerRegistry.registerModelLayer(MODEL_BRICK_LAYER, BrickModel::getTexturedModelData);
	}
}

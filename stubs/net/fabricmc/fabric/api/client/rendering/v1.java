// Stand-in for Fabric API's client rendering registries: each keeps what is registered, for the game.
package net.fabricmc.fabric.api.client.rendering;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.*;

public class v1 {
	public static class EntityRendererRegistry {
		public static final Map<class_1299<?>, class_5617> RENDERERS = new HashMap<>();
		public static void register(class_1299<?> type, class_5617 factory) { RENDERERS.put(type, factory); }
	}

	public static class EntityModelLayerRegistry {
		public static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();
		public static void registerModelLayer(class_5601 layer, Supplier<class_5607> provider) { LAYERS.put(layer, provider); }
	}
}

// Stand-in for Minecraft (intermediary names): the classes the mod calls, and the start, which loads the mod as Fabric does.
package net;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class minecraft {
	public static final Set<Method> INJECTIONS = new LinkedHashSet<>();

	/**
	 * Reads only each mixin config's mixins list, not a client or server list, and keeps only
	 * methods marked Inject; Fabric applies mixins by weaving bytecode instead.
	 */
	public static void main(String[] args) throws Exception {
		JsonObject mod = json("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = json(config.getAsString());
			for (JsonElement name : mixins.getAsJsonArray("mixins")) {
				for (Method method : Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()).getDeclaredMethods()) {
					if (method.isAnnotationPresent(Inject.class)) {
						method.setAccessible(true);
						INJECTIONS.add(method);
					}
				}
			}
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
		System.out.println("Started " + mod.get("id").getAsString() + ": entity types " + class_7923.field_41177.keySet()
				+ ", dispensed items " + class_2315.BEHAVIORS.size() + ", renderers " + EntityRendererRegistry.RENDERERS.size());
	}

	static JsonObject json(String name) {
		return new JsonParser().parse(new InputStreamReader(minecraft.class.getResourceAsStream("/" + name))).getAsJsonObject();
	}

	static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	public enum class_1268 { field_5808 } // Hand
	public enum class_1269 { field_5811, field_5812 } // ActionResult
	public enum class_1311 { field_17715 } // SpawnGroup
	public enum class_3730 { field_16470 } // SpawnReason
	public enum class_3417 { field_15012, field_15026 } // SoundEvents
	public enum class_3419 { field_15248 } // SoundCategory
	public interface class_2394 {} // ParticleEffect
	public enum class_2398 implements class_2394 { field_11230, field_11218 } // ParticleTypes
	public record class_2392(class_2398 type, class_1799 stack) implements class_2394 {} // ItemStackParticleEffect

	public enum class_3468 { // Stats
		field_15372;
		public Object method_14956(Object value) { return Map.entry(this, value); }
	}

	public record class_1282(class_1297 source, class_1297 attacker) {} // DamageSource

	public static class class_8109 { // DamageSources
		public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282(source, attacker); }
	}

	public static class class_1890 { // EnchantmentHelper
		/**
		 * Returns the damage unchanged, whereas the game adds the effects of the stack's
		 * enchantments.
		 */
		public static float method_60120(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float damage) { return damage; }
	}

	public record class_2960(String namespace, String path) { // Identifier
		public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
		public String toString() { return namespace + ":" + path; }
	}

	public record class_5321<T>(class_2960 registry, class_2960 value) { // RegistryKey
		public static <T> class_5321<T> method_29179(class_5321<?> registry, class_2960 value) { return new class_5321<>(registry.value, value); }
	}

	public static class class_2378<T> extends HashMap<class_2960, T> { // Registry
		final class_5321<class_2378<T>> key;
		class_2378(String name) { key = new class_5321<>(null, class_2960.method_60655("minecraft", name)); }
		public class_5321<class_2378<T>> method_46765() { return key; }
		public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.put(id, entry); return entry; }
	}

	public static class class_7923 { // Registries
		public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type");
	}

	public record class_243(double field_1352, double field_1351, double field_1350) { // Vec3d
		public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
		public class_243 method_1021(double m) { return new class_243(field_1352 * m, field_1351 * m, field_1350 * m); }
		public class_243 method_43206(class_2350 direction, double distance) { return method_1019(direction.method_62676().method_1021(distance)); }
	}

	public enum class_2350 { // Direction
		field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);
		final int x, y, z;
		class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
		public class_243 method_62676() { return new class_243(x, y, z); }
	}

	public record class_2338(int x, int y, int z) { // BlockPos
		public class_2338 method_10093(class_2350 d) { return new class_2338(x + d.x, y + d.y, z + d.z); }
	}

	public record class_2680(class_2350 facing) { // BlockState
		public <T> T method_11654(Object property) { return (T) facing; }
	}

	public record class_2342(class_3218 comp_1967, class_2338 comp_1968, class_2680 comp_1969) {} // BlockPointer

	public static class class_2315 { // DispenserBlock
		public static final String field_10918 = "facing";
		public static final Map<class_1792, class_2347> BEHAVIORS = new HashMap<>();
		public static void method_10009(class_1792 item, class_2347 behavior) { BEHAVIORS.put(item, behavior); }
	}

	public static class class_2347 { // ItemDispenserBehavior
		/**
		 * Returns the stack untouched, whereas the game's default ejects one item, with sound and
		 * particles.
		 */
		public class_1799 method_10135(class_2342 pointer, class_1799 stack) { return stack; }
	}

	public static class class_1792 { // Item
		/**
		 * Calls each handler aimed at use on a new instance of its mixin class, not on the item as
		 * woven code would, and returns the first cancelled result.
		 */
		public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			CallbackInfoReturnable<class_1269> info = new CallbackInfoReturnable<>("use", true);
			for (Method method : INJECTIONS) {
				if (!Arrays.asList(method.getAnnotation(Inject.class).method()).contains("use")) continue;
				try {
					method.invoke(method.getDeclaringClass().getDeclaredConstructor().newInstance(), world, user, hand, info);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				if (info.isCancelled()) return info.getReturnValue();
			}
			return class_1269.field_5811;
		}
	}

	public static class class_1802 { // Items
		public static final class_1792 field_8621 = new class_1792();
	}

	public static class class_1799 { // ItemStack
		public final class_1792 item;
		public int count;
		public class_1799(class_1792 item) { this(item, 1); }
		public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
		public class_1792 method_7909() { return item; }
		public boolean method_7960() { return count <= 0; }
		public void method_7934(int amount) { count -= amount; }
	}

	public static class class_1937 { // World
		public final boolean field_9236;
		public final List<Object> events = new ArrayList<>();
		public final List<class_1297> entities = new ArrayList<>();
		public class_1937(boolean isClient) { field_9236 = isClient; }
		public boolean method_8649(class_1297 entity) { return entities.add(entity); }
		public void method_8421(class_1297 entity, byte status) { events.add(status); }
		public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { events.add(sound); }
		public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { events.add(particle); }
	}

	public static class class_3218 extends class_1937 { // ServerWorld
		public class_3218() { super(false); }
	}

	public record class_1299<T extends class_1297>(class_4049<T> factory) { // EntityType
		public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
			T entity = factory.create(this, world);
			entity.method_33574(new class_243(pos.x + 0.5, pos.y, pos.z + 0.5));
			world.method_8649(entity);
			return entity;
		}

		public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); } // EntityFactory

		public record class_1300<T extends class_1297>(class_4049<T> factory) { // Builder
			public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory); }
			/**
			 * Size, tracking range, update rate and the key are all dropped here, whereas the
			 * game's builder keeps them in the built type.
			 */
			public class_1300<T> method_17687(float width, float height) { return this; }
			public class_1300<T> method_27299(int range) { return this; }
			public class_1300<T> method_27300(int rate) { return this; }
			public class_1299<T> method_5905(class_5321<?> key) { return new class_1299<>(factory); }
		}
	}

	public static class class_1297 { // Entity
		public class_1937 world;
		public class_243 pos = new class_243(0, 0, 0), velocity = pos;
		public float pitch, yaw;
		public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
		public class_1937 method_37908() { return world; }
		public class_243 method_19538() { return pos; }
		public void method_33574(class_243 pos) { this.pos = pos; }
		public double method_23317() { return pos.field_1352; }
		public double method_23318() { return pos.field_1351; }
		public double method_23321() { return pos.field_1350; }
		public void method_18799(class_243 velocity) { this.velocity = velocity; }
		public float method_36455() { return pitch; }
		public float method_36454() { return yaw; }
		public void method_31472() { world.entities.remove(this); }
		public class_8109 method_48923() { return new class_8109(); }
		public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }
		public void method_5783(class_3417 sound, float volume, float pitch) { world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, class_3419.field_15248, volume, pitch); }
		public void method_5711(byte status) {}
	}

	public static class class_1309 extends class_1297 { // LivingEntity
		public float health = 20;
		public class_1799 stack;
		public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
		/**
		 * Takes the full amount on every call, with no armor, cooldown or death, unlike the game's
		 * living entity.
		 */
		public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }
		public class_1799 method_5998(class_1268 hand) { return stack; }
	}

	public static class class_1656 { public boolean field_7477; } // PlayerAbilities

	public static class class_1657 extends class_1309 { // PlayerEntity
		public final class_1656 abilities = new class_1656();
		public final Map<Object, Integer> stats = new HashMap<>();
		public class_1657(class_1937 world) { super(null, world); }
		public class_1656 method_31549() { return abilities; }
		public void method_7259(Object stat) { stats.merge(stat, 1, Integer::sum); }
	}

	public interface class_239 {} // HitResult
	public record class_3965() implements class_239 {} // BlockHitResult
	public record class_3966(class_1297 method_17782) implements class_239 {} // EntityHitResult

	public abstract static class class_1665 extends class_1297 { // PersistentProjectileEntity
		public class_1297 owner;
		public class_1799 stack = method_57314();

		public class_1665(class_1299<?> type, class_1937 world) { super(type, world); }

		public class_1665(class_1299<?> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
			this(type, world);
			this.owner = owner;
			this.stack = new class_1799(stack.item);
			pos = owner.pos.method_1019(new class_243(0, 1.62, 0));
		}

		public class_1297 method_24921() { return owner; }
		public class_1799 method_54759() { return stack; }
		protected abstract class_1799 method_57314();

		/**
		 * Ignores divergence and the shooter's own motion, so the speed falls exactly along the
		 * aim; the game adds random spread scaled by divergence and the shooter's movement.
		 */
		public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
			double r = Math.PI / 180, x = -Math.sin(yaw * r) * Math.cos(pitch * r), y = -Math.sin((pitch + roll) * r), z = Math.cos(yaw * r) * Math.cos(pitch * r);
			velocity = new class_243(x, y, z).method_1021(speed / Math.sqrt(x * x + y * y + z * z));
			this.yaw = (float) Math.toDegrees(Math.atan2(x, z));
			this.pitch = (float) Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
		}

		protected void method_7488(class_239 hit) {
			if (hit instanceof class_3966 entityHit) method_7454(entityHit);
			else method_24920((class_3965) hit);
		}

		/**
		 * Both hit handlers are empty here, whereas the game's handlers damage the entity or lodge
		 * the projectile in the block.
		 */
		protected void method_7454(class_3966 hit) {}
		protected void method_24920(class_3965 hit) {}
		protected void method_59957(class_1309 target, class_1282 source) {}
	}

	public record class_5601(class_2960 id, String name) {} // EntityModelLayer

	public record class_1921(String name, class_2960 texture) { // RenderLayer
		public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }
	}

	public static class class_4608 { public static final int field_21444 = 10 << 16; } // OverlayTexture

	public enum class_7833 { // RotationAxis
		field_40716(0, 1, 0), field_40718(0, 0, 1);
		final Vector3f axis;
		class_7833(float x, float y, float z) { axis = new Vector3f(x, y, z); }
		public Quaternionf rotationDegrees(float degrees) { return new Quaternionf().rotationAxis((float) Math.toRadians(degrees), axis); }
	}

	public static class class_4587 { // MatrixStack
		public final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));
		public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
		public void method_22909() { stack.pop(); }
		public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }
	}

	public interface class_4588 { void method_22912(float x, float y, float z); } // VertexConsumer
	public interface class_4597 { class_4588 getBuffer(class_1921 layer); } // VertexConsumerProvider

	public static class class_5606 { // ModelPartBuilder
		final List<float[]> cuboids = new ArrayList<>();
		public static class_5606 method_32108() { return new class_5606(); }
		public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) { cuboids.add(new float[] {x, y, z, sizeX, sizeY, sizeZ}); return this; }
	}

	public enum class_5603 { field_27701 } // ModelTransform

	public static class class_5610 { // ModelPartData: every transform is NONE, so a child's boxes are kept with its parent's
		final List<float[]> cuboids = new ArrayList<>();
		public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { cuboids.addAll(builder.cuboids); return this; }
	}

	public static class class_5609 { // ModelData
		final class_5610 root = new class_5610();
		public class_5610 method_32111() { return root; }
	}

	public record class_5607(class_5609 data, int width, int height) { // TexturedModelData
		public static class_5607 method_32110(class_5609 data, int width, int height) { return new class_5607(data, width, height); }
		public class_630 method_32109() { return new class_630(data.root); }
	}

	public record class_630(class_5610 part) { // ModelPart
		/**
		 * Emits only the eight corners of each box, scaled down by 16, with no faces, texture
		 * coordinates, light, overlay or part transform; the game draws four vertices on each of
		 * six faces.
		 */
		public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
			for (float[] c : part.cuboids) {
				for (int i = 0; i < 8; i++) {
					Vector3f corner = matrices.stack.peek().transformPosition(new Vector3f(c[0] + (i & 1) * c[3], c[1] + (i >> 1 & 1) * c[4], c[2] + (i >> 2) * c[5]).div(16));
					vertices.method_22912(corner.x, corner.y, corner.z);
				}
			}
		}
	}

	public abstract static class class_583<S> { // EntityModel
		final class_630 root;
		protected class_583(class_630 root) { this.root = root; }
		public void method_2819(S state) {}
		public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) { root.method_22698(matrices, vertices, light, overlay); }
	}

	public static class class_9999 { public float field_53257, field_53258; } // ProjectileEntityRenderState

	public abstract static class class_876<T extends class_1665, S extends class_9999> { // ProjectileEntityRenderer
		protected float field_4673;
		protected class_876(class_5617.class_5618 context) {}
		public abstract S method_55269();
		public void method_3936(S state, class_4587 matrices, class_4597 vertices, int light) {}
	}

	public interface class_5617 { // EntityRendererFactory
		class_876<?, ?> create(class_5618 context);

		class class_5618 { // Context
			public class_630 method_32167(class_5601 layer) { return EntityModelLayerRegistry.LAYERS.get(layer).get().method_32109(); }
		}
	}
}

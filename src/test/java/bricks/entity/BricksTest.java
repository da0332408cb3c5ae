/*
 * Boots the mod with minecraft.main, then exercises it as play would: bricks launched from a
 * dispenser and from the player's hand, a brick's entity and block hits, and drawing it. Results
 * are read from the worlds' entity and event lists, stack counts, target health and the vertices
 * the renderer emits.
 */
package bricks.entity;

import static org.junit.jupiter.api.Assertions.*;

import bricks.Bricks;
import bricks.renderer.BrickRenderer;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class BricksTest {
	final class_3218 world = new class_3218();
	final class_1657 player = new class_1657(world);

	@BeforeEach
	void start() throws Exception {
		// Loads the mod before every test, so its entity type, dispenser behaviour, renderer and
		// use hooks are registered.
		minecraft.main(new String[0]);
		player.stack = new class_1799(class_1802.field_8621, 2);
		// At yaw 0, pitch −30 aims 30 degrees up, giving the unit direction (0, 0.5, 0.866).
		player.pitch = -30;
	}

	class_1269 use(class_1937 world) {
		return player.stack.item.method_7836(world, player, class_1268.field_5808);
	}

	@Test
	void dispenserLaunchesBrick() {
		class_1799 stack = new class_1799(class_1802.field_8621, 5);
		class_2315.BEHAVIORS.get(stack.item).method_10135(new class_2342(world, new class_2338(0, 64, 0), new class_2680(class_2350.field_11034)), stack);
		class_1297 brick = world.entities.get(0);
		// The dispenser at (0, 64, 0) faces +X, so the brick appears at (1.5, 64.5, 0.5), moving
		// at 1.5 along X, and one of the five items is used.
		assertEquals(List.of(new class_243(1.5, 64.5, 0.5), new class_243(1.5, 0, 0), 4), List.of(brick.pos, brick.velocity, stack.count));
	}

	@Test
	void playerThrowsBrickOtherItemsPass() {
		assertEquals(class_1269.field_5812, use(world));
		// Speed 1.5 times the upward component 0.5 gives 0.75.
		assertEquals(0.75, world.entities.get(0).velocity.field_1351(), 1e-6);
		assertEquals(List.of(class_3417.field_15012), world.events);
		assertEquals(1, player.stack.count);
		// With field_7477 set and a client world, no item is used up and nothing spawns.
		player.abilities.field_7477 = true;
		class_1937 client = new class_1937(true);
		use(client);
		assertEquals(List.of(1, 0), List.of(player.stack.count, client.entities.size()));
		// A plain item gets the pass result and adds no entity.
		player.stack = new class_1799(new class_1792());
		assertEquals(class_1269.field_5811, use(world));
		assertEquals(1, world.entities.size());
	}

	@Test
	void brickDamagesAndBreaks() {
		class_1309 target = new class_1309(null, world);
		// Either kind of hit plays the sound, sends status 3 and removes the brick.
		for (class_239 hit : List.of(new class_3966(target), new class_3965())) {
			world.events.clear();
			BrickEntity brick = BrickEntity.create(player, world, player.stack);
			world.method_8649(brick);
			brick.method_7488(hit);
			assertEquals(List.of(class_3417.field_15026, (byte) 3), world.events);
			assertEquals(List.of(), world.entities);
		}
		// Only the entity hit deals damage, so 20 drops to 10.
		assertEquals(10, target.health);
		class_1937 client = new class_1937(true);
		BrickEntity brick = new BrickEntity(Bricks.BRICK_ENTITY, client);
		brick.method_5711((byte) 3);
		// On a client, status 3 spawns eight item particles showing the brick's stack.
		assertEquals(Collections.nCopies(8, new class_2392(class_2398.field_11218, brick.stack)), client.events);
	}

	@Test
	void rendererDrawsBrickAlongFlight() {
		use(world);
		class_9999 state = new class_9999();
		state.field_53257 = world.entities.get(0).pitch;
		state.field_53258 = world.entities.get(0).yaw;
		class_4587 matrices = new class_4587();
		List<Object> drawn = new ArrayList<>();
		((BrickRenderer) EntityRendererRegistry.RENDERERS.get(Bricks.BRICK_ENTITY).create(new class_5617.class_5618())).method_3936(state, matrices,
				layer -> drawn.add(layer) ? (x, y, z) -> drawn.add(Math.abs(Math.abs(new Vector3f(x, y, z).dot(0, 0.5f, 0.866f)) - 0.25f) < 1e-3f) : null, 0);
		assertEquals(class_1921.method_23576(class_2960.method_60655("bricks", "textures/entity/brick.png")), drawn.remove(0));
		// Each corner lies 0.25 from the centre along the flight direction, half the 8-pixel
		// length over 16, so the long side follows the flight.
		assertEquals(Collections.nCopies(8, true), drawn);
		// The renderer pops every matrix it pushes, leaving only the identity.
		assertEquals(List.of(new Matrix4f()), List.copyOf(matrices.stack));
	}
}

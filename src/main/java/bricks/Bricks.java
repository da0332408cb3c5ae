/*
 * Registers the brick entity type under the id bricks:brick when the class loads. On mod start, it
 * registers a class_2315 behavior for the item class_1802.field_8621, so dispensing that item
 * spawns a BrickEntity and launches it instead. BrickEntity's owner constructor passes the same
 * BRICK_ENTITY, so thrown and dispensed bricks share one type.
 */
package bricks;

import bricks.entity.BrickEntity;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class Bricks implements ModInitializer {
	public static final String MOD_ID = "bricks";
	/**
	 * The hitbox is 0.25 by 0.25. The identifier bricks:brick appears twice, once for registration
	 * and once in the key given to method_5905, so the two must stay equal.
	 */
	public static final class_1299<BrickEntity> BRICK_ENTITY = class_2378.method_10230(
			class_7923.field_41177,
			class_2960.method_60655(MOD_ID, "brick"),
			class_1299.class_1300
					.<BrickEntity>method_5903(BrickEntity::new, class_1311.field_17715)
					.method_17687(0.25f, 0.25f)
					.method_27299(4)
					.method_27300(10)
					.method_5905(class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655(MOD_ID, "brick"))));

	@Override
	public void onInitialize() {
		class_2315.method_10009(class_1802.field_8621, new class_2347() {
			// Spawns a brick in front of the dispenser and launches it in the facing direction.
			public class_1799 method_10135(class_2342 pointer, class_1799 stack) {
				class_2350 direction = pointer.comp_1969().method_11654(class_2315.field_10918);
				class_2338 blockPos = pointer.comp_1968().method_10093(direction);
				class_3218 serverWorld = pointer.comp_1967();
				// When method_47821 returns null, no item is taken from the stack, so a failed
				// spawn consumes nothing.
				BrickEntity entity = Bricks.BRICK_ENTITY.method_47821(serverWorld, blockPos, class_3730.field_16470);
				if (entity != null) {
					// Lifts the new brick by 0.5 along field_11036 from the spot where
					// method_47821 placed it.
					entity.method_33574(entity.method_19538().method_43206(class_2350.field_11036, 0.5));
					// The thrown brick's speed, so dispensed and thrown bricks travel alike.
					entity.method_18799(direction.method_62676().method_1021(BrickEntity.SPEED));
					stack.method_7934(1);
				}
				return stack;
			}
		});
	}
}

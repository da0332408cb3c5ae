/*
 * Defines the brick projectile. Hitting an entity on the server deals DAMAGE, adjusted by
 * method_60120, and removes the brick if the hit lands. Any impact goes through method_7488, which
 * plays a sound, sends status 3 so clients show eight particles, and removes the brick on the
 * server. Block hits add nothing beyond that.
 */
package bricks.entity;

import bricks.Bricks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class BrickEntity extends class_1665 {
    /**
     * Base damage before method_60120 adjusts it using the world, stack, target and damage source.
     */
    public static final float DAMAGE = 10;
    /**
     * Launch speed used both by BrickItemMixin's throw and by the dispenser behavior in Bricks.
     */
    public static final float SPEED = 1.5f;

    public BrickEntity(class_1299<BrickEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Passes one stack as both stack arguments of the parent constructor; create wraps this, and
     * BrickItemMixin goes through create.
     */
    protected BrickEntity(class_1309 owner, class_1937 world, class_1799 stack) {
        super(Bricks.BRICK_ENTITY, owner, world, stack, stack);
    }

    public static BrickEntity create(class_1309 owner, class_1937 world, class_1799 stack) {
        return new BrickEntity(owner, world, stack);
    }

    @Environment(EnvType.CLIENT)
    private class_2394 getParticleParameters() {
        class_1799 itemStack = this.method_54759();
        // An empty stack falls back to field_11230 particles; otherwise the particles are built
        // from the stack itself.
        return itemStack.method_7960() ? class_2398.field_11230 : new class_2392(class_2398.field_11218, itemStack);
    }

    // Status 3 is sent when the brick breaks on impact.
    @Environment(EnvType.CLIENT)
    public void method_5711(byte status) {
        if (status == 3) {
            class_2394 particleEffect = this.getParticleParameters();
            // Spawns eight particles at the brick's current position, each with zero velocity.
            for (int i = 0; i < 8; ++i) {
                this.method_37908().method_8406(particleEffect, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Damage is worked out and dealt only on the server, and the two casts to class_3218
        // depend on this check.
        if (!this.method_37908().field_9236) {
            class_1297 entity = entityHitResult.method_17782();
            class_1297 owner = this.method_24921();
            class_1282 damageSource = this.method_48923().method_48811(this, owner);
            float damage = class_1890.method_60120((class_3218) this.method_37908(), this.method_54759(), entity, damageSource, DAMAGE);

            if (entity.method_64397((class_3218) this.method_37908(), damageSource, damage)) {
                if (entity instanceof class_1309 livingEntity) {
                    this.method_59957(livingEntity, damageSource);
                }

                // Refused damage leaves the brick here; method_7488 still breaks it.
                this.method_31472();
            }
        }
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8621);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The parent runs first. The sound then plays on both sides, while status 3 and removal
        // happen only on the server.
        super.method_7488(hitResult);
        this.method_5783(class_3417.field_15026, 1.0f, 1.0f);
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {}
}

/*
 * Operator-only "wkstan" command that turns the caller toward the nearest living mob within 10
 * blocks and fires a HomingSkull at it. The skull leaves green dust every tick and, after five
 * ticks, steers toward its target at a fixed speed. When it comes close, it deals 3 damage,
 * applies the death stun effect and removes itself. It is also removed after 60 ticks whether or
 * not it hit.
 */
package com.jalsalin;

import com.mojang.brigadier.CommandDispatcher;
import com.jalsalin.entity.MiniSkeletonEntity;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1680;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.joml.Vector3f;

public class WkstanCommand {

    /**
     * Uses dust of scale 2.0, larger than the 1.5 used by the spawn commands, for the skull's
     * trail and hit burst.
     */
    private static final class_2390 GREEN_DUST = new class_2390(new Vector3f(0.0f, 1.0f, 0.0f), 2.0f);

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("wkstan")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();

                    class_1309 target = findNearestMob(player, 10.0);
                    if (target == null) {
                        // With no target there is no turn and no skull, and the command returns 0.
                        return 0;
                    }

                    smoothLookAt(player, target);
                    launchHomingSkull(player, target);
                    return 1;
                }));
    }

    private static class_1309 findNearestMob(class_3222 player, double radius) {
        class_243 pos = player.method_19538();
        class_238 box = new class_238(pos.field_1352 - radius, pos.field_1351 - radius, pos.field_1350 - radius,
                                     pos.field_1352 + radius, pos.field_1351 + radius, pos.field_1350 + radius);
        // The search box is a cube, so a mob near a corner, up to about 17.3 blocks away, can
        // still be chosen; every mini skeleton is skipped.
        List<class_1309> entities = player.method_37908().method_8390(class_1309.class, box,
            entity -> entity != player && entity.method_5805() && !(entity instanceof MiniSkeletonEntity));

        class_1309 nearest = null;
        double nearestDist = Double.MAX_VALUE;
        for (class_1309 entity : entities) {
            // Squared distance is enough for comparing, and on a tie the entity found first is
            // kept.
            double dist = entity.method_5858(player);
            if (dist < nearestDist) {
                nearestDist = dist;
                nearest = entity;
            }
        }
        return nearest;
    }

    private static void smoothLookAt(class_3222 player, class_1309 target) {
        // Aims from the caller's eyes to the middle of the target's height.
        class_243 playerPos = player.method_19538().method_1031(0, player.method_5751(), 0);
        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0f, 0);

        class_243 diff = targetPos.method_1020(playerPos);
        // Yaw counts from +Z toward -X, hence atan2(-dx, dz): a target straight along +X gives -90
        // degrees. Pitch is negated, so a target above gives a negative angle (looking up).
        double targetYaw = Math.toDegrees(Math.atan2(-diff.field_1352, diff.field_1350));
        double targetPitch = Math.toDegrees(-Math.atan2(diff.field_1351,
            Math.sqrt(diff.field_1352 * diff.field_1352 + diff.field_1350 * diff.field_1350)));

        player.method_36456((float) targetYaw);
        player.method_36457((float) targetPitch);
        // Head yaw is set too, so the head turns together with the body.
        player.field_6241 = (float) targetYaw;
        // Server-side rotation alone does not move the client's camera, so a teleport to the
        // unchanged position carries the new yaw and pitch to the client.
        player.field_13987.method_14363(player.method_23317(), player.method_23318(), player.method_23321(),
                (float) targetYaw, (float) targetPitch);
    }

    private static void launchHomingSkull(class_3222 player, class_1309 target) {
        class_3218 level = player.method_51469();
        class_243 startPos = player.method_19538().method_1031(0, player.method_5751(), 0);

        HomingSkull skull = new HomingSkull(level, player, target);
        skull.method_5814(startPos.field_1352, startPos.field_1351, startPos.field_1350);

        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0f, 0);
        class_243 direction = targetPos.method_1020(startPos).method_1029();
        // The starting speed is 0.4 blocks per tick, straight at the target's midpoint; homing
        // later raises it to 0.5.
        skull.method_18799(direction.method_1021(0.4));
        skull.method_5803(true);

        level.method_8649(skull);

        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                          ReincarnationMod.WKSTAN_SHOOT_SOUND, class_3419.field_15248, 1.0f, 1.0f);
    }

    public static class HomingSkull extends class_1680 {
        /**
         * May be null; the tick checks for that before homing.
         */
        private final class_1309 target;
        /**
         * Counts ticks lived and drives both the homing delay and the lifetime limit.
         */
        private int ticks = 0;

        public HomingSkull(class_3218 level, class_1309 owner, class_1309 target) {
            super(level, owner);
            this.target = target;
        }

        @Override
        public void method_5773() {
            super.method_5773();
            this.method_5803(true);
            this.ticks++;

            if (this.method_37908() instanceof class_3218 serverLevel) {
                for (int i = 0; i < 8; i++) {
                    serverLevel.method_14199(GREEN_DUST,
                            this.method_23317() + (this.method_37908().field_9229.method_43058() - 0.5) * 0.8,
                            this.method_23318() + (this.method_37908().field_9229.method_43058() - 0.5) * 0.8,
                            this.method_23321() + (this.method_37908().field_9229.method_43058() - 0.5) * 0.8,
                            1, 0, 0, 0, 0);
                }

                // Trail puff placed half a velocity step behind the skull.
                serverLevel.method_14199(GREEN_DUST,
                        this.method_23317() - this.method_18798().field_1352 * 0.5,
                        this.method_23318() - this.method_18798().field_1351 * 0.5,
                        this.method_23321() - this.method_18798().field_1350 * 0.5,
                        3, 0.2, 0.2, 0.2, 0);
            }

            // For the first five ticks the skull flies straight on. Once the target dies, homing
            // stops and the skull keeps its last course.
            if (!this.method_37908().field_9236 && target != null && target.method_5805() && ticks > 5) {
                class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0f, 0);
                class_243 toTarget = targetPos.method_1020(this.method_19538()).method_1029();
                double speed = 0.5;

                // Adds 15 percent of the gap between the current direction and the target
                // direction, then fixes the speed at 0.5. For example, a unit velocity along +X
                // with the target along +Z sums to (0.85, 0, 0.15), a turn of about 10 degrees per
                // tick.
                class_243 newVel = this.method_18798().method_1019(
                    toTarget.method_1020(this.method_18798().method_1029()).method_1021(0.15)
                ).method_1029().method_1021(speed);
                this.method_18799(newVel);

                // A squared distance under 2 means within about 1.41 blocks.
                if (this.method_5858(target) < 2.0) {
                    target.method_5643(target.method_48923().method_48831(), 3.0f);
                    target.method_6092(new class_1293(
                        ReincarnationMod.DEATH_STUN_EFFECT, 80, 0, false, false, true
                    ));

                    class_3218 serverLevel = (class_3218) this.method_37908();
                    serverLevel.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                                           ReincarnationMod.WKSTAN_HIT_SOUND, class_3419.field_15248, 1.0f, 1.0f);

                    for (int i = 0; i < 30; i++) {
                        serverLevel.method_14199(GREEN_DUST,
                                target.method_23317() + (this.method_37908().field_9229.method_43058() - 0.5) * 2.0,
                                target.method_23318() + this.method_37908().field_9229.method_43058() * 2.5,
                                target.method_23321() + (this.method_37908().field_9229.method_43058() - 0.5) * 2.0,
                                1, 0.1, 0.1, 0.1, 0.05);
                    }

                    // The skull is removed right after the hit, so one skull cannot strike twice.
                    this.method_5650(class_1297.class_5529.field_26999);
                }
            }

            // Lifetime cap: if the skull has not hit, it is removed on its 61st tick, about three
            // seconds.
            if (ticks > 60) {
                this.method_5650(class_1297.class_5529.field_26999);
            }
        }
    }
}

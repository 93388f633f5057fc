/*
 * Mod entry point that creates the mod's status effects, sounds and two entity types, gives the
 * mini skeleton its default attributes, and hooks the command classes and three event handlers
 * into the server. Entity types are registered when the class loads, through their static field
 * initializers. Effects and sounds are only built statically and are registered later, in
 * onInitialize. sendAnimationToAll is the shared path the command classes use to tell every client
 * which animation a player should play.
 */
package com.jalsalin;

import com.jalsalin.effect.DeathStunEffect;
import com.jalsalin.effect.GhostActiveEffect;
import com.jalsalin.effect.GhostFormEffect;
import com.jalsalin.effect.SkeletonStackEffect;
import com.jalsalin.effect.StunEffect;
import com.jalsalin.entity.MiniSkeletonEntity;
import com.jalsalin.entity.MonolithEntity;
import com.jalsalin.util.GhostDisconnectHandler;
import com.jalsalin.util.KillListener;
import com.jalsalin.util.StackRestoreHandler;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ReincarnationMod implements ModInitializer {
    public static final String MOD_ID = "reincarnation";
    /**
     * Channel id on which animation packets are sent; the receiving side has to listen on the same
     * id to read them.
     */
    public static final class_2960 ANIMATION_SYNC = new class_2960(MOD_ID, "animation_sync");

    public static final class_1291 STUN_EFFECT = new StunEffect();
    public static final class_1291 DEATH_STUN_EFFECT = new DeathStunEffect();
    public static final class_1291 GHOST_FORM = new GhostFormEffect();
    public static final class_1291 GHOST_ACTIVE = new GhostActiveEffect();
    public static final class_1291 SKELETON_STACK = new SkeletonStackEffect();
    public static final class_3414 RESURRECT_SOUND = class_3414.method_47908(new class_2960(MOD_ID, "resurrect"));
    public static final class_3414 GHOST_ACTIVATE_SOUND = class_3414.method_47908(new class_2960(MOD_ID, "ghost_activate"));
    public static final class_3414 WKSTAN_SHOOT_SOUND = class_3414.method_47908(new class_2960(MOD_ID, "wkstan_shoot"));
    public static final class_3414 WKSTAN_HIT_SOUND = class_3414.method_47908(new class_2960(MOD_ID, "wkstan_hit"));

    /**
     * Registered during static initialization, so the type exists as soon as any code touches
     * ReincarnationMod. The hitbox is 1 by 2 blocks, the tracking range is 64 chunks, and updates
     * are sent every 20 ticks.
     */
    public static final class_1299<MonolithEntity> MONOLITH =
        class_2378.method_10230(class_7923.field_41177,
            new class_2960(MOD_ID, "monolith"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, MonolithEntity::new)
                .dimensions(class_4048.method_18385(1.0F, 2.0F))
                .trackRangeChunks(64).trackedUpdateRate(20).build());

    /**
     * The hitbox is 0.45 by 1.3 blocks, the tracking range is 10 chunks, and updates are sent
     * every 3 ticks.
     */
    public static final class_1299<MiniSkeletonEntity> MINI_SKELETON =
        class_2378.method_10230(class_7923.field_41177,
            new class_2960(MOD_ID, "mini_skeleton"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, MiniSkeletonEntity::new)
                .dimensions(class_4048.method_18385(0.45F, 1.3F))
                .trackRangeChunks(10).trackedUpdateRate(3).build());

    @Override
    public void onInitialize() {
        // Sound ids repeat the ones used to build the sound events above, so the registry key
        // matches each event's own id.
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "ghost_active"), GHOST_ACTIVE);
        class_2378.method_10230(class_7923.field_41172, new class_2960(MOD_ID, "ghost_activate"), GHOST_ACTIVATE_SOUND);
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "stun"), STUN_EFFECT);
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "death_stun"), DEATH_STUN_EFFECT);
        class_2378.method_10230(class_7923.field_41172, new class_2960(MOD_ID, "resurrect"), RESURRECT_SOUND);
        class_2378.method_10230(class_7923.field_41172, new class_2960(MOD_ID, "wkstan_shoot"), WKSTAN_SHOOT_SOUND);
        class_2378.method_10230(class_7923.field_41172, new class_2960(MOD_ID, "wkstan_hit"), WKSTAN_HIT_SOUND);
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "ghost_form"), GHOST_FORM);
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "skeleton_stack"), SKELETON_STACK);

        // A living entity type needs default attributes before it can be spawned, so this must run
        // before any command creates a mini skeleton.
        FabricDefaultAttributeRegistry.register(MINI_SKELETON, MiniSkeletonEntity.createAttributes());

        // The callback fires whenever the server builds its command dispatcher, so each command
        // class adds its tree anew every time.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            ReincarnationCommand.register(dispatcher);
            MiniskeletonCommand.register(dispatcher);
            WkstanCommand.register(dispatcher);
            WkvampirikCommand.register(dispatcher);
            WkstackCommand.register(dispatcher);
            WksquadCommand.register(dispatcher);
        });

        GhostDisconnectHandler.register();
        KillListener.register();
        StackRestoreHandler.register();
    }

    /**
     * Writes the target's UUID, then its numeric entity id, then the animation name, and sends
     * that one buffer to every player on the server, the target included.
     */
    public static void sendAnimationToAll(class_3222 target, String animationName) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10797(target.method_5667());
        buf.writeInt(target.method_5628());
        buf.method_10814(animationName);
        for (class_3222 player : target.method_5682().method_3760().method_14571()) {
            ServerPlayNetworking.send(player, ANIMATION_SYNC, buf);
        }
    }
}

/*
 * Sets up the client: it registers the model layer and renderers for the mod's entities, then
 * listens for animation sync packets. Each packet names a player and an animation id. The handler
 * moves to the client thread, finds the player, plays the animation on a new layer at priority 0,
 * and schedules that layer's removal once the animation should have finished. GROB_LAYER uses the
 * same namespace, path and layer name as MonolithRenderer.GrobModel.LAYER_LOCATION, so the mesh
 * registered here is the one that renderer bakes.
 */
package com.jalsalin.client;

import com.jalsalin.ReincarnationMod;
import com.jalsalin.client.renderer.MiniSkeletonRenderer;
import com.jalsalin.client.renderer.MonolithRenderer;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_742;

@Environment(EnvType.CLIENT)
public class ReincarnationClient implements ClientModInitializer {

    // Создаём ModelLayerLocation для Гроба
    public static final class_5601 GROB_LAYER = new class_5601(
        new class_2960("reincarnation", "grob"), "main");

    @Override
    public void onInitializeClient() {
        // Регистрируем ModelLayerLocation
        EntityModelLayerRegistry.registerModelLayer(GROB_LAYER, MonolithRenderer.GrobModel::createBodyLayer);
        
        // Регистрируем рендереры
        EntityRendererRegistry.register(ReincarnationMod.MONOLITH, MonolithRenderer::new);
        // Each renderer factory receives the renderer context when the game builds entity
        // renderers.
        EntityRendererRegistry.register(ReincarnationMod.MINI_SKELETON, MiniSkeletonRenderer::new);
        
        // Обработчик анимаций
        ClientPlayNetworking.registerGlobalReceiver(ReincarnationMod.ANIMATION_SYNC, (client, handler, buf, responseSender) -> {
            // The fields are read in this order (UUID, int entity id, string); the sender must
            // write them in the same order or the values misparse.
            UUID playerUUID = buf.method_10790();
            int playerId = buf.readInt();
            String animationId = buf.method_19772();
            
            // The handler runs off the client thread, so world and animation access is handed to
            // client.execute.
            client.execute(() -> {
                // With no world loaded, the packet is dropped.
                if (client.field_1687 == null) return;
                
                class_1297 entity = client.field_1687.method_8469(playerId);
                // Falls back to a UUID lookup when the numeric id does not resolve in this world.
                if (entity == null) {
                    entity = client.field_1687.method_18470(playerUUID);
                }
                
                // Only player entities can be animated; any other entity type is ignored.
                if (entity instanceof class_742 player) {
                    // The id is always placed in the "reincarnation" namespace, so the packet
                    // carries only the path part.
                    class_2960 animId = new class_2960("reincarnation", animationId);
                    KeyframeAnimation animation = PlayerAnimationRegistry.getAnimation(animId);
                    
                    // An unknown animation id does nothing.
                    if (animation != null) {
                        var animationStack = PlayerAnimationAccess.getPlayerAnimLayer(player);
                        
                        ModifierLayer<IAnimation> tempLayer = new ModifierLayer<>();
                        // Every packet adds a fresh layer, so overlapping animations stack as
                        // separate layers until each is removed.
                        animationStack.addAnimLayer(0, tempLayer);
                        
                        KeyframeAnimationPlayer animPlayer = new KeyframeAnimationPlayer(animation);
                        tempLayer.setAnimation(animPlayer);
                        
                        float duration = animation.getLength();
                        // The length is treated as seconds: a length of 1.5 gives 1500 + 200 =
                        // 1700 ms before removal.
                        int removeDelay = (int)(duration * 1000) + 200;
                        
                        // A new single-thread scheduler is created for each packet that plays an
                        // animation.
                        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                        executor.schedule(() -> {
                            // Removal is handed back to the client thread so it does not race with
                            // rendering.
                            client.execute(() -> animationStack.removeLayer(tempLayer));
                        }, removeDelay, TimeUnit.MILLISECONDS);
                        // Поток завершится после выполнения отложенной задачи
                        executor.shutdown();
                    }
                }
            });
        });
    }
}

/*
 * Makes a timed summon that dies once its lifeTimer runs out and comes back exactly once after its
 * first death. On the server, method_5773 lowers lifeTimer and kills the entity at zero. The first
 * death through method_6078 queues a respawn two seconds later. The respawn happens at the same
 * spot, with the same owner and the time that was left. The respawned copy is marked hasRevived,
 * so its own death is final. Hits heal it by half the health the target really lost. Both custom
 * fields are written in method_5652 and read back in method_5749.
 */
package com.jalsalin.entity;

import com.jalsalin.ReincarnationMod;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class MiniSkeletonEntity extends class_1493 {
    /**
     * Once true, method_6078 takes the plain death path with no respawn. It is set when the timer
     * expires and on every respawned copy.
     */
    private boolean hasRevived = false;
    /**
     * Lowered by one on each server-side method_5773 call. The respawned copy inherits the
     * remaining value, so dying does not reset the lifespan.
     */
    private int lifeTimer = 1200; // 60 секунд жизни
    
    public MiniSkeletonEntity(class_1299<? extends class_1493> type, class_1937 level) {
        super(type, level);
    }
    
    @Override
    protected void method_5959() {
        // Each goal is registered with its priority number; two goals in field_6201 share priority
        // 5.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, true));
        this.field_6201.method_6277(3, new class_1350(this, 1.0D, 10.0F, 2.0F, false));
        this.field_6201.method_6277(4, new class_1394(this, 1.0D));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1399(this));
    }
    
    public static class_5132.class_5133 createAttributes() {
        // Starts from the parent's default attribute builder and overrides three values; the 20.0
        // matches the health given to a respawned copy.
        return class_1493.method_26897()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23721, 1.0D);
    }
    
    // Полностью отключаем этот звук
    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Compares by identity, so only this one sound event is dropped and every other sound goes
        // to the parent.
        if (sound == class_3417.field_15042) {
            return;
        }
        super.method_5783(sound, volume, pitch);
    }
    
    @Override
    public void method_5773() {
        super.method_5773();
        
        // The countdown and the kill run only where field_9236 is false, so the other side never
        // ends the entity on its own.
        if (!this.method_37908().field_9236) {
            this.lifeTimer--;
            
            if (this.lifeTimer <= 0) {
                // The flag is set before method_5768, so any death path that follows reaches the
                // else branch of method_6078 and no respawn is scheduled for a skeleton that timed
                // out.
                this.hasRevived = true;
                this.method_5768();
            }
        }
    }
    
    @Override
    public boolean method_6121(class_1297 target) {
        // Health is read before the attack so the difference reflects what the target really lost.
        // For example, 20 before and 14 after gives 6, so this skeleton heals 3. Targets that are
        // not class_1309 record 0 and fail the check below.
        float damageBefore = target instanceof class_1309 ? ((class_1309) target).method_6032() : 0.0f;
        boolean result = super.method_6121(target);
        if (result && target instanceof class_1309 living) {
            float actualDamage = damageBefore - living.method_6032();
            // If the target lost nothing, or gained health, no healing happens.
            if (actualDamage > 0) {
                this.method_6025(actualDamage * 0.5f);
            }
        }
        return result;
    }
    
    @Override
    public void method_6078(class_1282 source) {
        // A respawn happens only once per lineage and only where field_9236 is false.
        if (!hasRevived && !this.method_37908().field_9236) {
            this.hasRevived = true;
            this.method_5803(true);
            
            // The owner is resolved now, while the entity is still alive. If that player is not in
            // the world the result is null and the copy is left unowned.
            UUID ownerUUID = this.method_6139();
            class_1657 owner = this.method_37908().method_18470(ownerUUID);
            
            // Сохраняем позицию до смерти
            final double x = this.method_23317();
            final double y = this.method_23318();
            final double z = this.method_23321();
            final class_1937 world = this.method_37908();
            // Captured so the copy keeps counting down. A skeleton dying with 700 left produces a
            // copy that lives 700 more.
            final int remainingTime = this.lifeTimer;
            
            // Position, world and timer are read before super runs the parent death handling.
            super.method_6078(source);
            
            // A one-off thread only waits the 2000 ms. The spawning itself is handed to
            // world.method_8503().execute, so the entity is built on that executor and not on the
            // timer thread.
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(() -> {
                world.method_8503().execute(() -> {
                    MiniSkeletonEntity newSkeleton = ReincarnationMod.MINI_SKELETON.method_5883(world);
                    newSkeleton.method_5814(x, y, z);
                    
                    if (owner != null) {
                        newSkeleton.setOwner(owner);
                    }
                    
                    // The copy starts at 20 health whatever health it would otherwise have.
                    newSkeleton.method_6033(20.0f);
                    // This stops a chain of respawns, because the copy's own death goes straight
                    // to the plain path.
                    newSkeleton.hasRevived = true;
                    newSkeleton.lifeTimer = remainingTime;
                    
                    world.method_8649(newSkeleton);
                    
                    world.method_43128(null, x, y, z, 
                        ReincarnationMod.RESURRECT_SOUND, 
                        class_3419.field_15248, 
                        0.4f, 1.0f);
                    
                    // The cast depends on this branch running only where field_9236 is false.
                    class_3218 serverLevel = (class_3218) world;
                    
                    // This loop places 30 particles and the next places 15. Each one is spread up
                    // to 0.75 either way horizontally and 0 to 2 upward from the death spot.
                    for (int i = 0; i < 30; i++) {
                        double px = x + (world.field_9229.method_43058() - 0.5) * 1.5;
                        double py = y + world.field_9229.method_43058() * 2.0;
                        double pz = z + (world.field_9229.method_43058() - 0.5) * 1.5;
                        serverLevel.method_14199(class_2398.field_11204, px, py, pz, 1,
                            0, 0.05, 0, 0.02);
                    }
                    
                    for (int i = 0; i < 15; i++) {
                        double px = x + (world.field_9229.method_43058() - 0.5) * 1.5;
                        double py = y + world.field_9229.method_43058() * 2.0;
                        double pz = z + (world.field_9229.method_43058() - 0.5) * 1.5;
                        serverLevel.method_14199(class_2398.field_22247, px, py, pz, 1,
                            0, 0.05, 0, 0.02);
                    }
                });
            }, 2000, TimeUnit.MILLISECONDS);
            // Отложенная задача всё равно выполнится, после чего поток завершится
            executor.shutdown();
            
        } else {
            // This path runs when the skeleton has already revived or on the field_9236 side.
            // method_5803(true) is still applied before the parent death handling, as in the
            // respawn branch.
            this.method_5803(true);
            
            super.method_6078(source);
        }
    }
    
    @Override
    public int method_6110() {
        return 0;
    }
    
    @Override
    protected class_3414 method_5994() {
        return null;
    }
    
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15069;
    }
    
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14877;
    }
    
    @Override
    public float method_6017() {
        return 1.0f;
    }
    
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
    }
    
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // The parent's interaction handling is never called; every interaction returns
        // class_1269.field_5814.
        return class_1269.field_5814;
    }
    
    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }
    
    @Override
    public boolean method_5733() {
        return false;
    }
    
    @Override
    public void method_5749(class_2487 tag) {
        // The parent's data is read first and the two custom keys after it, matching the order
        // used in method_5652.
        super.method_5749(tag);
        this.hasRevived = tag.method_10577("HasRevived");
        this.lifeTimer = tag.method_10550("LifeTimer");
    }
    
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("HasRevived", this.hasRevived);
        tag.method_10569("LifeTimer", this.lifeTimer);
    }
    
    /**
     * Stores the player's UUID through method_6174 and clears method_6179. It also equips a
     * class_1802.field_8371 stack in slot field_6173 with 0.0 passed to method_5946. The respawn
     * task calls it only when an owner was found.
     */
    public void setOwner(class_1657 player) {
        this.method_6173(true);
        this.method_6174(player.method_5667());
        this.method_6179(false);
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
        this.method_5946(class_1304.field_6173, 0.0f);
    }
    
    @Override
    public class_1924 method_48926() {
        return super.method_37908();
    }
    
    @Override
    @Nullable
    public class_1296 method_5613(class_3218 level, class_1296 mate) {
        // Delegates directly to method_6717 with the same arguments.
        return super.method_6717(level, mate);
    }
}

// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private final class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.ZERO;
    private float yaw, pitch;
    public float field_5982;
    public float field_6004;
    public boolean field_5960;
    private boolean silent;
    private boolean noGravity;
    private class_5529 removalReason;
    private final Set<String> commandTags = new HashSet<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected void method_5693() {
    }

    protected void method_5749(class_2487 tag) {
    }

    protected void method_5652(class_2487 tag) {
    }

    public class_2487 writeNbt(class_2487 tag) {
        // Only the subclass's own data is written; Minecraft's Entity also saves position, motion,
        // rotation, UUID and other common fields, and readNbt here likewise restores none of them.
        method_5652(tag);
        return tag;
    }

    public void readNbt(class_2487 tag) {
        method_5749(tag);
    }

    /**
     * Only copies the angles and checks the void; Minecraft's Entity tick also handles fire,
     * fluids, portals and more.
     */
    public void method_5773() {
        field_5982 = yaw;
        field_6004 = pitch;
        // The void limit is fixed at -128, where Minecraft uses the world's bottom minus 64.
        if (y < -128) {
            tickInVoid();
        }
    }

    protected void tickInVoid() {
        method_31472();
    }

    public int method_5628() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_1299<?> getType() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    public class_8109 method_48923() {
        return world.getDamageSources();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5768() {
        method_5650(class_5529.field_26998);
    }

    public void method_5650(class_5529 reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public boolean method_5805() {
        return !isRemoved();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = Math.max(-90.0F, Math.min(90.0F, pitch));
    }

    public class_243 method_5720() {
        double f = pitch * Math.PI / 180.0;
        double g = -yaw * Math.PI / 180.0;
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public float method_17682() {
        return type.getDimensions().height();
    }

    public float getWidth() {
        return type.getDimensions().width();
    }

    public float method_5751() {
        return method_17682() * 0.85F;
    }

    public class_238 getBoundingBox() {
        double w = getWidth() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent) {
            world.method_43128(null, x, y, z, sound, class_3419.NEUTRAL, volume, pitch);
        }
    }

    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5780(String tag) {
        return commandTags.size() < 1024 && commandTags.add(tag);
    }

    public String method_5820() {
        return uuid.toString();
    }

    public boolean method_5733() {
        return false;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    @Override
    public String toString() {
        return "#" + id + " " + class_7923.field_41177.getId(type) + " at " + method_19538();
    }

    public enum class_5529 {
        field_26998,
        field_26999
    }
}

// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    private final MinecraftServer server;
    private class_1934 gameMode = class_1934.SURVIVAL;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    @Override
    public MinecraftServer method_5682() {
        return server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    public boolean method_7336(class_1934 gameMode) {
        if (gameMode == this.gameMode) {
            return false;
        }
        this.gameMode = gameMode;
        method_43496(class_2561.method_43470("Your game mode has been updated to " + gameMode));
        return true;
    }

    /**
     * Prints to standard output instead of sending a chat packet to the client as Minecraft does.
     */
    public void method_43496(class_2561 message) {
        System.out.println("[chat to " + method_5820() + "] " + message.getString());
    }

    /**
     * A spectator does nothing here; Minecraft's spectator starts spectating the target instead.
     */
    @Override
    public void method_7324(class_1297 target) {
        if (gameMode != class_1934.SPECTATOR) {
            super.method_7324(target);
        }
    }

    @Override
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        class_1542 item = super.method_7329(stack, throwRandomly, retainOwnership);
        if (item != null) {
            method_37908().method_8649(item);
        }
        return item;
    }

    @Override
    protected void onStatusEffectApplied(class_1293 effect) {
        super.onStatusEffectApplied(effect);
        field_13987.method_14364(new class_2783(method_5628(), effect));
    }

    @Override
    protected void onStatusEffectRemoved(class_1293 effect) {
        super.onStatusEffectRemoved(effect);
        field_13987.method_14364(new class_2718(method_5628(), effect.method_5579()));
    }
}

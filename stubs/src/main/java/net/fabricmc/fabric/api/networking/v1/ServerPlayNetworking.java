// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_2602;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        class_2540 copy = new class_2540(buf.copy());
        // Its packet calls the client receiver directly, carrying no payload.
        player.field_13987.method_14364((class_2596<class_2602>) listener -> ClientPlayNetworking.receive((class_2602) listener, channel, copy));
    }
}

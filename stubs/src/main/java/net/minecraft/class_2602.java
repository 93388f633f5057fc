// Stand-in for Minecraft's ClientPlayPacketListener, here the client's handler of the server's packets.
package net.minecraft;

public class class_2602 {
    private final class_310 client;

    public class_2602(class_310 client) {
        this.client = client;
    }

    public void receive(class_2596<?> packet) {
        @SuppressWarnings("unchecked")
        class_2596<class_2602> forClient = (class_2596<class_2602>) packet;
        client.execute(() -> forClient.apply(this));
    }

    /**
     * Reads the server's own entity object from the packet, where Minecraft's packet carries only
     * copied fields such as id, type, position and angles.
     */
    public void onEntitySpawn(class_2604 packet) {
        class_1297 source = packet.entity();
        if (client.field_1687.method_8469(source.method_5628()) != null) {
            return;
        }
        class_1297 entity;
        if (source instanceof class_3222 player && player.field_13987.getClient() == this) {
            entity = client.field_1724 = new class_746(client, client.field_1687, player.method_5820());
        } else if (source instanceof class_1657 player) {
            entity = new class_742(client.field_1687, player.method_5820());
        } else {
            entity = source.getType().method_5883(client.field_1687);
        }
        entity.setId(source.method_5628());
        entity.setUuid(source.method_5667());
        entity.method_5814(source.method_23317(), source.method_23318(), source.method_23321());
        entity.method_36456(source.method_36454());
        if (source instanceof class_1309 living) {
            ((class_1309) entity).method_5673(class_1304.field_6173, living.method_6047());
        }
        client.field_1687.method_8649(entity);
    }

    public void onEntityStatusEffect(class_2783 packet) {
        if (client.field_1687.method_8469(packet.entityId()) instanceof class_1309 living) {
            living.setStatusEffect(packet.effect(), true);
        }
    }

    public void onRemoveEntityStatusEffect(class_2718 packet) {
        if (client.field_1687.method_8469(packet.entityId()) instanceof class_1309 living) {
            living.setStatusEffect(new class_1293(packet.effect(), 0, 0), false);
        }
    }

    /**
     * Sets the position absolutely and sends no teleport confirmation, unlike Minecraft, which
     * applies relative flags and confirms the teleport.
     */
    public void onPlayerPositionLook(class_2708 packet) {
        client.field_1724.method_5814(packet.x(), packet.y(), packet.z());
        client.field_1724.method_36456(packet.yaw());
        client.field_1724.method_36457(packet.pitch());
    }

    public void onEntitiesDestroy(int id) {
        client.field_1687.removeEntity(id);
    }
}

package com.jalsalin.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.server.MinecraftServer;

public class SkeletonStackData extends class_18 {

    private static final String DATA_NAME = "reincarnation_skeleton_stacks";
    private final Map<UUID, Integer> killCounters = new HashMap<>();

    /**
     * Every caller looks it up in the same method_30002() store under the same name, whichever
     * player asks.
     */
    public static SkeletonStackData get(MinecraftServer server) {
        return server.method_30002().method_17983()
            .method_17924(SkeletonStackData::load, SkeletonStackData::new, DATA_NAME);
    }

    /**
     * Each key must parse as a UUID; a malformed key makes UUID.fromString throw
     * IllegalArgumentException, and loading stops.
     */
    public static SkeletonStackData load(class_2487 tag) {
        SkeletonStackData data = new SkeletonStackData();
        class_2487 counters = tag.method_10562("killCounters");
        for (String key : counters.method_10541()) {
            data.killCounters.put(UUID.fromString(key), counters.method_10550(key));
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag) {
        class_2487 counters = new class_2487();
        for (Map.Entry<UUID, Integer> entry : killCounters.entrySet()) {
            counters.method_10569(entry.getKey().toString(), entry.getValue());
        }
        tag.method_10566("killCounters", counters);
        return tag;
    }

    /**
     * An unknown UUID reads as 0.
     */
    public int getKillCounter(UUID uuid) {
        return killCounters.getOrDefault(uuid, 0);
    }

    /**
     * Returns the new count, so a player's first kill goes from 0 to 1 and returns 1.
     */
    public int addKill(UUID uuid) {
        int newCount = getKillCounter(uuid) + 1;
        killCounters.put(uuid, newCount);
        method_80();
        return newCount;
    }

    /**
     * The value is stored as given, with no clamp. A negative count such as -3 gives a stack level
     * of -1, which callers treat as no stack.
     */
    public void setKillCounter(UUID uuid, int count) {
        killCounters.put(uuid, count);
        method_80();
    }

    /**
     * The entry is removed, so later reads return 0 and the UUID is left out of the next saved
     * tag.
     */
    public void resetCounter(UUID uuid) {
        killCounters.remove(uuid);
        method_80();
    }

    /**
     * Integer division rounds down: 5 kills give level 2, and 20 kills hit the cap of 8.
     */
    public int getStackLevel(UUID uuid) {
        return Math.min(getKillCounter(uuid) / 2, 8);
    }
}

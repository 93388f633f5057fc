// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class FabricLoaderImpl {
    private static final Set<String> STARTED = new HashSet<>();

    private static JsonObject modJson() {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("No fabric.mod.json on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each element must be a plain string, but fabric.mod.json also allows object entries (an
     * entrypoint with an adapter, a mixin config with an environment), and getAsString throws on
     * those here.
     */
    private static List<String> strings(JsonElement array) {
        List<String> values = new ArrayList<>();
        if (array != null) {
            array.getAsJsonArray().forEach(value -> values.add(value.getAsString()));
        }
        return values;
    }

    public static List<String> mixinConfigs() {
        return strings(modJson().get("mixins"));
    }

    public static synchronized void runEntrypoints(String key) {
        if (!STARTED.add(key)) {
            return;
        }
        for (String className : strings(modJson().getAsJsonObject("entrypoints").get(key))) {
            try {
                Object entrypoint = Class.forName(className).getDeclaredConstructor().newInstance();
                if (entrypoint instanceof ModInitializer mod) {
                    mod.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot start entrypoint " + className, e);
            }
        }
    }
}

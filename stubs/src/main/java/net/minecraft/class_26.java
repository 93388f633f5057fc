// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> reader, Supplier<T> creator, String id) {
        return (T) loaded.computeIfAbsent(id, key -> saved.containsKey(key) ? reader.apply(saved.get(key)) : creator.get());
    }

    /** Writes every dirty state and unloads them all, as a server stop does: the next get reads the saved NBT. */
    public void save() {
        loaded.forEach((id, state) -> {
            if (state.isDirty()) {
                saved.put(id, state.method_75(new class_2487()));
            }
        });
        loaded.clear();
    }
}

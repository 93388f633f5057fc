// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player",
        new class_1299<>((type, world) -> {
            throw new UnsupportedOperationException("players join, they are not created");
        }, class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F)));
    public static final class_1299<class_1493> WOLF = register("wolf",
        new class_1299<>(class_1493::new, class_1311.field_6294, class_4048.method_18385(0.6F, 0.85F)));
    public static final class_1299<class_1680> SNOWBALL = register("snowball",
        new class_1299<>(class_1680::new, class_1311.field_17715, class_4048.method_18385(0.25F, 0.25F)));
    public static final class_1299<class_1542> ITEM = register("item",
        new class_1299<>(class_1542::new, class_1311.field_17715, class_4048.method_18385(0.25F, 0.25F)));

    static {
        class_5132.DEFAULTS.put(WOLF, class_1493.method_26897());
        class_5132.DEFAULTS.put(PLAYER, new class_5132.class_5133().method_26868(class_5134.field_23721, 1.0)
            .method_26868(class_5134.field_23719, 0.1));
    }

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    /**
     * spawnGroup is ignored; Minecraft's EntityType keeps it.
     */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), type);
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41177.getId(this);
        return "entity." + id.getNamespace() + "." + id.getPath();
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}

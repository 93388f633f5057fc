// Stand-in for the vanilla commands of Minecraft that the jobs need.
package net.minecraft;

import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static com.mojang.brigadier.arguments.StringArgumentType.word;
import static net.minecraft.class_2170.method_9244;
import static net.minecraft.class_2170.method_9247;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Registers /effect, /kill and /summon with narrower syntax than vanilla: no permission level is
 * required, a target is a single word, /effect give takes no duration or amplifier and always
 * applies 600 ticks at amplifier 0, and /summon takes no position or NBT.
 */
public class VanillaCommands {
    /** /effect give TARGET EFFECT (30 s), /effect clear TARGET [EFFECT], /kill [TARGET], /summon TYPE. */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(method_9247("effect")
            .then(method_9247("give").then(method_9244("targets", word()).then(method_9244("effect", word())
                .executes(VanillaCommands::give))))
            .then(method_9247("clear").then(method_9244("targets", word()).executes(c -> clear(c, null))
                .then(method_9244("effect", word()).executes(c -> clear(c, effect(c)))))));
        dispatcher.register(method_9247("kill").executes(c -> kill(c, c.getSource().method_9207()))
            .then(method_9244("targets", word()).executes(c -> kill(c, target(c)))));
        dispatcher.register(method_9247("summon").then(method_9244("entity", word()).executes(VanillaCommands::summon)));
    }

    private static class_1297 target(CommandContext<class_2168> context) throws CommandSyntaxException {
        String target = getString(context, "targets");
        class_2168 source = context.getSource();
        // Vanilla reads an entity selector; here a target is @s, an online player's name, or a
        // numeric entity id, which is tried only when no player matched.
        class_1297 entity = target.equals("@s") ? source.method_9207() : source.getServer().method_3760().getPlayer(target);
        if (entity == null && target.matches("\\d+")) {
            entity = source.getServer().method_30002().method_8469(Integer.parseInt(target));
        }
        if (!(entity instanceof class_1309)) {
            throw new CommandSyntaxException("No entity was found");
        }
        return entity;
    }

    private static class_1291 effect(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1291 effect = class_7923.field_41174.get(new class_2960(getString(context, "effect")));
        if (effect == null) {
            throw new CommandSyntaxException("Unknown effect: " + getString(context, "effect"));
        }
        return effect;
    }

    private static int give(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1291 effect = effect(context);
        class_1309 target = (class_1309) target(context);
        if (!target.method_6092(new class_1293(effect, 600, 0))) {
            throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
        }
        return feedback(context, "Applied effect " + effect + " to " + target.method_5820());
    }

    private static int clear(CommandContext<class_2168> context, class_1291 effect) throws CommandSyntaxException {
        class_1309 target = (class_1309) target(context);
        if (effect == null ? !target.method_6012() : !target.method_6016(effect)) {
            throw new CommandSyntaxException("Unable to remove effect");
        }
        return feedback(context, "Removed " + (effect == null ? "every effect" : effect) + " from " + target.method_5820());
    }

    private static int kill(CommandContext<class_2168> context, class_1297 target) {
        target.method_5768();
        return feedback(context, "Killed " + target.method_5820());
    }

    private static int summon(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1299<?> type = class_7923.field_41177.get(new class_2960(getString(context, "entity")));
        if (type == null || type == class_1299.PLAYER) {
            throw new CommandSyntaxException("Unable to summon entity " + getString(context, "entity"));
        }
        class_3222 player = context.getSource().method_9207();
        class_1297 entity = type.method_5883(player.method_51469());
        entity.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        player.method_51469().method_8649(entity);
        return feedback(context, "Summoned new " + entity);
    }

    private static int feedback(CommandContext<class_2168> context, String message) {
        context.getSource().method_9226(() -> class_2561.method_43470(message), true);
        return 1;
    }
}

// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6250;
    public float field_6241;
    public float field_6259;
    public float field_6283;
    public float field_6220;
    protected boolean jumping;
    private final Map<class_1320, Double> baseAttributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    private class_1309 attacking;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 defaults = class_5132.DEFAULTS.get(type);
        if (defaults != null) {
            baseAttributes.putAll(defaults.values());
        }
        health = method_6063();
    }

    @Override
    public void method_5749(class_2487 tag) {
        // Health is read as an int of hundredths; Minecraft stores a float.
        health = tag.method_10545("Health") ? tag.method_10550("Health") / 100.0F : method_6063();
    }

    @Override
    public void method_5652(class_2487 tag) {
        tag.method_10569("Health", Math.round(health * 100));
    }

    /** The base value, plus the additions of the effects' modifiers, times one plus their base multipliers. */
    public double getAttributeValue(class_1320 attribute) {
        // Only effect modifiers count, every non-additive one joins one sum on the base, and
        // nothing clamps the result; Minecraft applies multiply-total modifiers as separate
        // factors and clamps to the attribute's range.
        double added = baseAttributes.getOrDefault(attribute, attribute.getDefaultValue()), multiplied = 1.0;
        for (class_1293 effect : effects.values()) {
            class_1322 modifier = effect.method_5579().getAttributeModifiers().get(attribute);
            if (modifier != null && modifier.operation() == class_1322.class_1323.field_6328) {
                added += modifier.value() * (effect.method_5578() + 1);
            } else if (modifier != null) {
                multiplied += modifier.value() * (effect.method_5578() + 1);
            }
        }
        return added * multiplied;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) getAttributeValue(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (health > 0.0F) {
            method_6033(health + amount);
        }
    }

    @Override
    public boolean method_5805() {
        return !isRemoved() && health > 0.0F;
    }

    public class_1309 getAttacking() {
        return attacking;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 getEquippedStack(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public class_1799 method_5998(class_1268 hand) {
        return getEquippedStack(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 current = effects.get(effect.method_5579());
        if (current == null) {
            effects.put(effect.method_5579(), effect);
            onStatusEffectApplied(effect);
            return true;
        }
        if (current.upgrade(effect)) {
            onStatusEffectApplied(current);
            return true;
        }
        return false;
    }

    public boolean method_6016(class_1291 effect) {
        class_1293 removed = effects.remove(effect);
        if (removed == null) {
            return false;
        }
        onStatusEffectRemoved(removed);
        return true;
    }

    public boolean method_6012() {
        if (method_37908().field_9236 || effects.isEmpty()) {
            return false;
        }
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            effects.remove(effect.method_5579());
            onStatusEffectRemoved(effect);
        }
        return true;
    }

    /** What a client does with the effect packets the server sends it. */
    public void setStatusEffect(class_1293 effect, boolean present) {
        if (present) {
            effects.put(effect.method_5579(), effect);
        } else {
            effects.remove(effect.method_5579());
        }
    }

    protected void onStatusEffectApplied(class_1293 effect) {
        method_37908().log("effect " + effect + " on " + this);
    }

    protected void onStatusEffectRemoved(class_1293 effect) {
        method_37908().log("effect " + effect.method_5579() + " ended on " + this);
    }

    private void tickStatusEffects() {
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (effects.get(effect.method_5579()) == effect && !effect.update(this)) {
                effects.remove(effect.method_5579());
                onStatusEffectRemoved(effect);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) {
            tickStatusEffects();
        }
        if (method_5805()) {
            method_6007();
        }
    }

    @Override
    protected void tickInVoid() {
        method_5643(method_48923().outOfWorld(), 4.0F);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || health <= 0.0F) {
            return false;
        }
        class_1297 attackerEntity = source.method_5529();
        if (attackerEntity instanceof class_1309 living) {
            living.attacking = this;
        }
        // The whole amount comes off at once, with none of the armor, resistance or hurt cooldown
        // Minecraft applies.
        method_6033(health - amount);
        if (attackerEntity != null) {
            method_6005(0.4, attackerEntity.method_23317() - method_23317(), attackerEntity.method_23321() - method_23321());
        }
        if (health > 0.0F) {
            playSound(method_6011(source));
        } else if (!method_6095(source)) {
            playSound(method_6002());
            method_6078(source);
        }
        return true;
    }

    private void playSound(class_3414 sound) {
        if (sound != null) {
            method_5783(sound, 1.0F, method_6017());
        }
    }

    private boolean method_6095(class_1282 source) {
        if (source.method_5525().equals("genericKill") || source.method_5525().equals("outOfWorld")) {
            return false;
        }
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = method_5998(hand);
            if (stack.method_31574(class_1802.field_8288)) {
                stack.decrement(1);
                // Only health is set here; Minecraft's totem also clears effects and grants
                // regeneration, absorption and fire resistance.
                method_6033(1.0F);
                method_37908().log("totem of undying saves " + this);
                return true;
            }
        }
        return false;
    }

    public void method_5768() {
        method_5643(method_48923().genericKill(), Float.MAX_VALUE);
    }

    public void method_6078(class_1282 source) {
        if (isRemoved() || dead) {
            return;
        }
        dead = true;
        method_37908().log("death of " + this + " by " + source.method_5525() + ", xp " + method_6110());
        ServerLivingEntityEvents.AFTER_DEATH.handlers().forEach(handler -> handler.afterDeath(this, source));
        if (!(this instanceof class_1657)) {
            // Removal happens at once; Minecraft keeps the body for a 20-tick death animation
            // first.
            method_5650(class_5529.field_26998);
        }
    }

    public int method_6110() {
        return 0;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.ENTITY_GENERIC_HURT;
    }

    protected class_3414 method_6002() {
        return class_3417.ENTITY_GENERIC_DEATH;
    }

    public float method_6017() {
        return (float) ((method_37908().field_9229.method_43058() - method_37908().field_9229.method_43058()) * 0.2 + 1.0);
    }

    public void method_6043() {
        class_243 velocity = method_18798();
        // Fixed 0.42; Minecraft also applies the block's jump factor, jump boost and a sprint
        // push.
        method_18800(velocity.field_1352, 0.42, velocity.field_1350);
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(class_5134.field_23718);
        if (strength <= 0.0) {
            return;
        }
        class_243 velocity = method_18798();
        class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        // The upward push also applies in the air, where Minecraft leaves vertical speed alone; a
        // still entity hit with strength 0.4 from +x gets (-0.4, 0.4, 0).
        method_18800(velocity.field_1352 / 2.0 - push.field_1352, Math.min(0.4, velocity.field_1351 / 2.0 + strength),
            velocity.field_1350 / 2.0 - push.field_1350);
    }

    /** Runs the AI, then moves by the velocity and the walking input, on flat ground at y 0 (below it is the void). */
    public void method_6007() {
        method_6023();
        if (jumping && method_23318() == 0.0) {
            method_6043();
        }
        double speed = getAttributeValue(class_5134.field_23719), yaw = Math.toRadians(method_36454());
        class_243 v = method_18798().method_1031((field_6212 * Math.cos(yaw) - field_6250 * Math.sin(yaw)) * speed, 0.0,
            (field_6250 * Math.cos(yaw) + field_6212 * Math.sin(yaw)) * speed);
        double y = method_23318() >= 0.0 ? Math.max(0.0, method_23318() + v.field_1351) : method_23318() + v.field_1351;
        method_5814(method_23317() + v.field_1352, y, method_23321() + v.field_1350);
        // Drag is a flat 0.6 with no 0.98 air damping; Minecraft multiplies by slipperiness times
        // 0.91, 0.546 on most ground, and vertical speed by 0.98.
        method_18800(v.field_1352 * 0.6, y == 0.0 && v.field_1351 <= 0.0 ? 0.0 : v.field_1351 - 0.08, v.field_1350 * 0.6);
    }

    protected void method_6023() {
    }

    public boolean method_6121(class_1297 target) {
        return target.method_5643(method_48923().mobAttack(this), (float) getAttributeValue(class_5134.field_23721));
    }

    @Override
    public String toString() {
        return super.toString() + " health " + health;
    }
}

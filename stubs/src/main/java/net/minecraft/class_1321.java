// Stand-in for Minecraft's TameableEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    private boolean tamed;
    private UUID ownerUuid;
    private boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }

    public boolean isTamed() {
        return tamed;
    }

    public void method_6174(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public UUID method_6139() {
        return ownerUuid;
    }

    public void method_6179(boolean sitting) {
        this.sitting = sitting;
    }

    public class_1924 method_48926() {
        return method_37908();
    }

    public class_1309 getOwner() {
        return ownerUuid == null ? null : method_48926().method_18470(ownerUuid);
    }

    public void targetFromOwner(class_1309 target) {
        if (target != null && target != this && target.method_5805()) {
            setTarget(target);
        }
    }

    @Override
    public void method_6078(class_1282 source) {
        // The owner gets a literal line built from the translation key and the damage source name,
        // where Minecraft sends the translated death message and first checks the
        // showDeathMessages rule.
        if (!method_37908().field_9236 && getOwner() instanceof class_3222 owner) {
            owner.method_43496(class_2561.method_43470(getType().getTranslationKey() + " died (" + source.method_5525() + ")"));
        }
        super.method_6078(source);
    }
}

/*
 * Hooks the start of class_3222.method_43496 and cancels delivery of any message that mentions the
 * royal skeleton. The check looks for the Russian name, the English name or the raw translation
 * key. Every other message, and a null message, passes through to the original method unchanged.
 */
package com.jalsalin.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ChatMixin {

    /**
     * Перехватываем отправку системных сообщений игроку (включая смерть)
     */
    @Inject(method = "method_43496(Lnet/minecraft/class_2561;)V", at = @At("HEAD"), cancellable = true)
    private void blockDeathMessages(class_2561 message, CallbackInfo ci) {
        if (message == null) return;

        // getString flattens the component into plain text. The checks below are case-sensitive
        // substring matches, so a message that only mentions one of these phrases is also dropped.
        String text = message.getString();

        // Фильтруем сообщения о королевском скелете
        if (text.contains("Королевский скелет") || 
            text.contains("Royal Skeleton") ||
            text.contains("entity.reincarnation.mini_skeleton")) {

            // Отменяем отправку сообщения
            ci.cancel();
        }
    }
}

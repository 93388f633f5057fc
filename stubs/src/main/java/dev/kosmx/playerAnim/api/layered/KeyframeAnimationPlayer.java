// Stand-in for playerAnimator's KeyframeAnimationPlayer.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * Stores the animation only; plays nothing.
 */
public record KeyframeAnimationPlayer(KeyframeAnimation data) implements IAnimation {
    @Override
    public String toString() {
        return "playing " + data;
    }
}

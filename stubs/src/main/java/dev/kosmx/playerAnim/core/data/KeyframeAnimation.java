// Stand-in for playerAnimator's KeyframeAnimation: an emote's name and its length in ticks.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name, int getLength) {
    @Override
    public String toString() {
        return name + " (" + getLength + ")";
    }
}

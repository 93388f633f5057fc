// Stand-in for playerAnimator's KeyframeAnimation.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
    private final String name;
    private final int endTick;

    public KeyframeAnimation(String name, int endTick) {
        this.name = name;
        this.endTick = endTick;
    }

    public int getLength() {
        return endTick;
    }

    @Override
    public String toString() {
        return name + " (" + endTick + ")";
    }
}

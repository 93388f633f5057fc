// Stand-in for playerAnimator's ModifierLayer.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
    private T animation;

    public void setAnimation(T animation) {
        this.animation = animation;
        // Prints each animation set, unlike the library.
        System.out.println("[client] animation " + animation);
    }

    @Override
    public String toString() {
        return "layer " + animation;
    }
}

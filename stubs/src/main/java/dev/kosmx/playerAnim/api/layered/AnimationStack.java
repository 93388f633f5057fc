// Stand-in for playerAnimator's AnimationStack.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AnimationStack {
    private final List<Map.Entry<Integer, IAnimation>> layers = new ArrayList<>();

    public void addAnimLayer(int priority, IAnimation layer) {
        layers.add(Map.entry(priority, layer));
        layers.sort(Comparator.comparingInt(Map.Entry::getKey));
    }

    public boolean removeLayer(IAnimation layer) {
        boolean removed = layers.removeIf(entry -> entry.getValue() == layer);
        if (removed) {
            // Prints to standard output on removal, which playerAnimator's AnimationStack does not
            // do.
            System.out.println("[client] animation layer removed: " + layer);
        }
        return removed;
    }

    public List<IAnimation> getLayers() {
        return layers.stream().map(Map.Entry::getValue).toList();
    }
}

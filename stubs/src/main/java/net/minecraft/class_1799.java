// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives the item even at count zero, where Minecraft's gives air for an empty stack.
     */
    public class_1792 getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return !isEmpty() && this.item == item;
    }

    public void decrement(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return count + " " + item.getId();
    }
}

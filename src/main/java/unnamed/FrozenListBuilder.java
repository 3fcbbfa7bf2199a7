/*
 * Collects non-null items into an array that doubles when full. build() copies only the filled
 * part, so later adds leave lists that were already built unchanged.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects the items of a FrozenList in order.
 */
public final class FrozenListBuilder {
    private Object[] items;
    private int size;

    public FrozenListBuilder(int capacity) {
        // There is always at least one slot, so doubling from an empty array never stays at zero.
        this.items = new Object[Math.max(capacity, 1)];
    }

    public final FrozenListBuilder add(Object item) {
        if (item == null) {
            throw new NullPointerException("at index " + this.size);
        }
        if (this.size == this.items.length) {
            // For example, four full slots grow to eight.
            this.items = Arrays.copyOf(this.items, this.size * 2);
        }
        this.items[this.size++] = item;
        return this;
    }

    public final FrozenList build() {
        return new FrozenList(Arrays.copyOf(this.items, this.size), this.size);
    }
}

/*
 * Exposes a copied array as a read-only, random-access list; AbstractList builds iteration and the
 * other List methods on get and size.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Read-only list over a private copy of an array.
 */
public final class ImmutableList extends AbstractList implements RandomAccess {
    private final Object[] items;

    public ImmutableList(Object[] items) {
        // Later writes to the caller's array don't reach this copy.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

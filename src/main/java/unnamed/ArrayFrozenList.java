package unnamed;

/**
 * A FrozenList over an array; EMPTY is the shared empty one.
 */
public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    public ArrayFrozenList(Object[] items) {
        super(items, items.length);
    }
}

package unnamed;

/**
 * Makes FrozenLists.
 */
public final class FrozenLists {
    private FrozenLists() {
    }

    /** A frozen copy of the items; none may be null. */
    public static FrozenList copyOf(Object[] items) {
        FrozenListBuilder builder = new FrozenListBuilder(items.length);
        for (Object item : items) {
            builder.add(item);
        }
        return builder.build();
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder(4);
    }
}

package unnamed;

/**
 * An open-addressing hash map's storage: keys and values by slot, and one metadata byte per slot
 * (eight to a long) marking it occupied (below 128), empty or deleted.
 */
public final class HashSlotMap {
    public final Object[] keys;
    public final Object[] values;
    public final long[] metadata;

    public HashSlotMap(Object[] keys, Object[] values, long[] metadata) {
        this.keys = keys;
        this.values = values;
        this.metadata = metadata;
    }
}

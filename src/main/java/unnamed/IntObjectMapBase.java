package unnamed;

/**
 * The storage of an int-keyed open-addressing map (IntObjectMap): one control byte per slot packed
 * eight to a long (empty 0x80, deleted 0xFE, else the low 7 bits of the key's hash), the slots'
 * keys and values, the slot mask (capacity) and the number of entries.
 */
public abstract class IntObjectMapBase {
    public long[] control = HashTables.EMPTY_GROUP;
    public int capacity;
    public int[] keys = IntArrays.EMPTY;
    public Object[] values = DispatcherCache.EMPTY_ARRAY;
    public int size;
}

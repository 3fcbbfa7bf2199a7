package unnamed;

/**
 * Sizing helpers of the open-addressing hash tables (IntObjectMap): capacities are masks of the
 * form 2^n - 1, and a table is filled to at most 7/8 of its slots.
 */
public final class HashTables {
    /** The control bytes of a table without slots: one sentinel, every other byte empty. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private HashTables() {
    }

    /** How many entries a table of this capacity may hold (7/8 of its slots). */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity that holds count entries within the load factor. */
    public static int unloadedCapacity(int count) {
        return count == 7 ? 8 : count + (count - 1) / 7;
    }

    /** The smallest mask (2^n - 1) not below n, or 0 for 0. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** The capacity a full table grows to. */
    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}

package unnamed;

/**
 * A visible item of a staggered grid: its index, and its offset packed as IntOffset (x in the
 * high 32 bits, y in the low).
 */
public final class StaggeredItem {
    public final int index;
    public final long offset;

    public StaggeredItem(int index, long offset) {
        this.index = index;
        this.offset = offset;
    }
}

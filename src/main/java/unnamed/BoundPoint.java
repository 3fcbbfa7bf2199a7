package unnamed;

/**
 * One end of a selection: the selectable it lies in (key) and the offset in that selectable.
 */
public final class BoundPoint {
    public final long key;
    public final long position;

    public BoundPoint(long key, long position) {
        this.key = key;
        this.position = position;
    }

    @Override
    public String toString() {
        return "AnchorInfo(selectableId=" + key + ", offset=" + position + ")";
    }
}

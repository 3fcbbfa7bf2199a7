package unnamed;

/** One lazy-list item's placement animation: the layer it is drawn in and where it ends up (packed x, y). */
public final class ItemAnimation {
    /** The layer the item's content is recorded in; null when it has none. */
    public ImageSnapshot layer;
    /** The offset the item animates to, packed as two ints (x high 32 bits, y low). */
    public long finalOffset;
}

package unnamed;

/** Where a modifier node's layout node sits (Compose's LayoutCoordinates): the emitted node that holds it. */
public final class NodeCoordinates {
    public final ComposeNode node;
    /** Measured size, packed as an int size (width high 32 bits, height low); 0 until measured. */
    public long size;

    public NodeCoordinates(ComposeNode node) {
        this.node = node;
    }

    public boolean isAttached() {
        return node != null;
    }
}

package unnamed;

/** A scrolling container's bring-into-view responder: where a child's bounds lie in its viewport. */
public final class BringIntoViewNode {
    public final ViewportController contentNode;
    /** The container's own layout coordinates; null until placed. */
    public Coordinates coordinates;

    public BringIntoViewNode(ViewportController contentNode) {
        this.contentNode = contentNode;
    }

    /**
     * The bounds the child asks for (all of the child when the provider gives none), in the
     * container's coordinates; null while either is not attached.
     */
    public static Bounds computeTargetBounds(BringIntoViewNode node, Coordinates child, ValueSupplier boundsProvider) {
        Coordinates own = node.coordinates;
        if (own == null || !own.isAttached() || !child.isAttached()) {
            return null;
        }
        Bounds local = (Bounds) boundsProvider.get();
        if (local == null) {
            long size = child.getSize();
            local = new Bounds(0f, 0f, (int) (size >> 32), (int) size);
        }
        return local.translate(own.positionOf(child, 0L));
    }
}

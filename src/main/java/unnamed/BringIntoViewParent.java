package unnamed;

/** A modifier node (kind 0x80000) that can scroll a child's bounds into view. */
public interface BringIntoViewParent {
    /** Brings the bounds that boundsProvider gives (in childCoordinates) into view; may suspend. */
    Object bringChildIntoView(NodeCoordinates childCoordinates, ValueSupplier boundsProvider, Continuation2 continuation);
}

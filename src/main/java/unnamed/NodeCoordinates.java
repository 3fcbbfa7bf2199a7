package unnamed;

/** Where a modifier node's layout node sits (Compose's LayoutCoordinates): the emitted node that holds it. */
public final class NodeCoordinates {
    public final ComposeNode node;

    public NodeCoordinates(ComposeNode node) {
        this.node = node;
    }

    public boolean isAttached() {
        return node != null;
    }
}

package unnamed;

/** Helpers of lookahead layout (Compose's lookahead layout coordinates functions). */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The outermost lookahead layer above layer: the last one up its coordinators before one that has none. */
    public static LookaheadLayer rootLookahead(LookaheadLayer layer) {
        LookaheadLayer root = layer;
        for (CoordinatorNode c = layer.coordinator.parentCoordinator; c != null && c.getLookaheadDelegate() != null; c = c.parentCoordinator) {
            root = c.getLookaheadDelegate();
        }
        return root;
    }
}

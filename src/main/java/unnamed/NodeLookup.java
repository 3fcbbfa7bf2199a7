package unnamed;

/** Finds modifier nodes by their traverse key along a node chain. */
public final class NodeLookup {
    private NodeLookup() {
    }

    /** The nearest node before node (node.parent, then its parent ...) whose traverseKey is key, or null. */
    public static TraversableNode find(ModifierNode node, Object key) {
        for (ModifierNode n = node.parent; n != null; n = n.parent) {
            if (n instanceof TraversableNode && key.equals(((TraversableNode) n).traverseKey())) {
                return (TraversableNode) n;
            }
        }
        return null;
    }
}

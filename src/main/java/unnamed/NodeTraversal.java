package unnamed;

import kotlin.jvm.functions.Function1;

/** Walks the modifier nodes before a node (Compose's traverseAncestors). */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /**
     * Visits each node before {@code from} (its parent, then that one's ...) whose traverse key is
     * {@code key}, nearest first, until the visitor answers false. Something that is not a node
     * has no such nodes. The visitor is a one-argument function or an {@link ActionWrapper}.
     */
    public static void traverse(Object from, Object key, Object visitor) {
        if (!(from instanceof ModifierNode)) {
            return;
        }
        for (TraversableNode n = NodeLookup.find((ModifierNode) from, key); n != null; n = NodeLookup.find((ModifierNode) n, key)) {
            Object goOn = visitor instanceof ActionWrapper ? ((ActionWrapper) visitor).visit(n) : ((Function1) visitor).invoke(n);
            if (Boolean.FALSE.equals(goOn)) {
                return;
            }
        }
    }
}

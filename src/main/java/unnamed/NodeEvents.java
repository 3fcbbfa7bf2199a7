package unnamed;

/**
 * Tells the rest of the tree that a modifier node changed.
 */
public final class NodeEvents {
    private NodeEvents() {
    }

    /**
     * Tells node's owner that node changed. The stand-in composer keeps no layout or draw cache: what
     * the printed screen shows is read from the nodes when it prints, so nothing is kept to drop.
     */
    public static void notifyChanged(ModifierNode node) {
    }
}

package unnamed;

/** An emitted node seen as a layout node of the tree: its modifier chain and its parent (the stand-in's ComposeNode). */
public final class LayoutTreeNode {
    public final ComposeNode node;
    public final NodeList nodes;

    public LayoutTreeNode(ComposeNode node) {
        this.node = node;
        this.nodes = new NodeList(node);
    }

    /** The parent layout node, or null at the root. */
    public LayoutTreeNode parentNode() {
        return node.parent == null ? null : new LayoutTreeNode(node.parent);
    }

    /** Asks for a new measure pass; the stand-in measures nothing, so its modifier is set again to refresh the chain. */
    public void requestRemeasure() {
        node.setModifier(node.modifier);
    }
}

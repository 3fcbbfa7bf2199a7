package unnamed;

/** A semantics node: its id and the layout node it describes (null once detached). */
public final class NodeData {
    public final int id;
    public LayoutTreeNode layoutElement;

    public NodeData(int id, LayoutTreeNode layoutElement) {
        this.id = id;
        this.layoutElement = layoutElement;
    }
}

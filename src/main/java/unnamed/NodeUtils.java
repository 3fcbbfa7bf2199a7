package unnamed;

/** Walk helpers over modifier nodes and the layout nodes that hold them. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node that holds node (a ModifierNode); fails when the node is not attached. */
    public static LayoutTreeNode requireLayoutNode(Object node) {
        ComposeNode owner = ((ModifierNode) node).owner;
        if (owner == null) {
            ErrorReporter.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return new LayoutTreeNode(owner);
    }

    /** The coordinates of the layout node that holds node. */
    public static NodeCoordinates requireCoordinates(Object node) {
        return new NodeCoordinates(requireLayoutNode(node).node);
    }

    /** The owner of the tree that holds node (a ModifierNode): the view whose focus owner it reports to. */
    public static Object requireOwner(Object node) {
        return OwnerView.of(requireLayoutNode(node).node);
    }

    /** The last node on stack (removed), or null when stack is null or empty. */
    public static ModifierNode pop(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** Pushes the first modifier node of each child layout node of node's layout node. */
    public static void addChildren(NodeVector stack, ModifierNode node) {
        if (node.owner == null) {
            return;
        }
        for (ComposeNode child : node.owner.children) {
            LayoutTreeNode layout = new LayoutTreeNode(child);
            stack.add(layout.nodes.head);
        }
    }

    /** A header line: its text (none when header is null). */
    public static void drawHeader(String header, ModifierChain modifier, Composer composer, int changed, int defaults) {
        if (header != null) {
            Text.show(header, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                    ThemeAccess.typography(composer).bodyStrong, composer, 0, 0, 0);
        }
    }
}

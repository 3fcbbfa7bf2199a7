package unnamed;

import java.util.List;

/**
 * A layout node's modifier nodes as a chain from head to the tail sentinel. Building it fills each
 * node's childKindSet with the kinds of that node and all after it, so a walk can skip a chain
 * that holds no node of a kind.
 */
public final class NodeList {
    public final ModifierNode head;
    public final TailNode tail = new TailNode();
    /** The node's outermost coordinator, set when one is made for it (see CoordinatorNode); null before. */
    public CoordinatorNode outerCoordinator;

    public NodeList(ComposeNode owner) {
        List<ModifierNode> nodes = owner.modifierNodes;
        tail.owner = owner;
        tail.parent = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        int kinds = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            kinds |= node.kindSet;
            node.childKindSet = kinds;
        }
        tail.childKindSet = 0;
        head = nodes.isEmpty() ? tail : nodes.get(0);
    }
}

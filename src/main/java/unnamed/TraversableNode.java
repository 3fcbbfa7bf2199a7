package unnamed;

/**
 * A modifier node that others can find by walking the node chain (Compose's TraversableNode):
 * nodes with the same traverseKey are of one kind.
 */
public interface TraversableNode {
    Object traverseKey();
}

package unnamed;

/**
 * Holds the modifier node it works for; the node is null until one is attached.
 */
public final class NodeOwner {
    public ModifierNode node;
}

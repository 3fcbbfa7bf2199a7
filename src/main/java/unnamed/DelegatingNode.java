package unnamed;

/** A modifier node that delegates to a chain of other nodes (delegate, then each delegate's child). */
public abstract class DelegatingNode extends ModifierNode implements DelegatableNode {
    public ModifierNode delegate;
}

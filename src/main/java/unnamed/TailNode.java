package unnamed;

/** The sentinel that ends a layout node's modifier chain: its parent is the chain's last node. */
public final class TailNode extends ModifierNode {
}

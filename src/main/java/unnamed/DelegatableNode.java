package unnamed;

/** A modifier node that can be reached through the node chain (Compose's DelegatableNode); implemented by ModifierNode subclasses. */
public interface DelegatableNode {
}

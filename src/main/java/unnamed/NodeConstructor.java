package unnamed;

/**
 * Makes the layout node that a Box, Row, Column or Layout emits (Compose's LayoutNode
 * constructor): a NodeFactory giving a ComposeNode.
 */
public interface NodeConstructor extends NodeFactory {
}

package unnamed;

/**
 * A modifier node that shows text: the text is queried from the node where it sits.
 */
public class TextNode extends ModifierNode {
}

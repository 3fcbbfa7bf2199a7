package unnamed;

/**
 * The node of a parentSemantics modifier: holds the semantics configuration that it gives the
 * node it decorates.
 */
public final class ParentSemanticsNode extends ModifierNode {
    public SemanticsConfiguration semanticsConfiguration;
}

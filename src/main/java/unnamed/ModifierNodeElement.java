package unnamed;

/**
 * A modifier element that makes a ModifierNode: create() for a new node, update() to carry this
 * element's values into a node made by an equal-kind element. Elements compare by value (equals)
 * so that an unchanged modifier is not re-applied.
 */
public abstract class ModifierNodeElement implements ComposeModifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    /** Fills in what an inspector shows of this element. */
    public void inspectableProperties(InspectorInfo info) {
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}

/*
 * Modifier element that carries a SemanticsConfiguration to a ParentSemanticsNode. create builds a
 * node holding the configuration. update swaps the configuration into an existing node and
 * invalidates that node's semantics so the change is picked up. equals compares the configuration
 * by reference, while hashCode uses the configuration's own hashCode.
 */
package unnamed;

public final class ParentSemanticsElement extends ModifierNodeElement {
    public final SemanticsConfiguration semantics;

    public ParentSemanticsElement(SemanticsConfiguration semanticsConfiguration) {
        this.semantics = semanticsConfiguration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentSemanticsElement) || this.semantics != ((ParentSemanticsElement) other).semantics) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.semantics.hashCode();
    }

    @Override
    public final ModifierNode create() {
        ParentSemanticsNode node = new ParentSemanticsNode();
        node.semanticsConfiguration = this.semantics;
        return node;
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.name = "parentSemantics";
        // Shows the element as parentSemantics in the inspector, with the configuration under the
        // "properties" key.
        inspectorInfo.properties.set(this.semantics, "properties");
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) modifierNode;
        parentSemanticsNode.semanticsConfiguration = this.semantics;
        IntrinsicMeasureUtils.invalidateSemantics(parentSemanticsNode);
    }
}

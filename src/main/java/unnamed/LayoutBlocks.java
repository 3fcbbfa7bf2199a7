/*
 * Emits a dropdown item as one row layout node whose children are whatever content composes,
 * wiring in click handling, padding and a vertically centred row policy.
 */
package unnamed;

/** Item layouts (Material 3's DropdownMenuItemContent): a clickable row holding the item's content. */
public final class LayoutBlocks {
    private LayoutBlocks() {
    }

    /** Emits a row node, clickable through onClick, padded by ComposeDefaults.DEFAULT_PADDING, and composes content in it. */
    public static void item(ValueSupplier onClick, ModifierChain modifier, LayoutOption role, ComposableContent content, Composer composer, int changed) {
        // clickable is applied before padding, so the padding lies inside the clickable area and
        // taps on it still run onClick.
        ModifierChain rowModifier = PaddingModifiers.padding(
                androidx.compose.foundation.ClickableKt.clickable(modifier, true, null, onClick, 0), ComposeDefaults.DEFAULT_PADDING);
        LayoutPolicy policy = BoxLayouts.rowPolicy(SpaceDistributor.packedStart, Alignments.centerVertically, composer, 54);
        int keyHash = CompositionKeys.currentKeyHash(composer);
        LocalMap locals = composer.currentLocals();
        ModifierChain materialized = ComposeNodes.materialize(composer, rowModifier);
        // On first composition a new node is created, and on later ones the existing node is
        // reused; the setters below apply to that node either way.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.constructor);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.setMeasurePolicy, composer, policy);
        ComposeNodes.set(UiNodeSetters.setLocals, composer, locals);
        ComposeNodes.applyHash(keyHash, composer, UiNodeSetters.setKeyHash, composer, UiNodeSetters.applyKeyHash);
        ComposeNodes.set(UiNodeSetters.setModifier, composer, materialized);
        // content runs between the node's start and endNode, so the nodes it emits become this
        // row's children.
        content.invoke(RowScopes.INSTANCE, composer, 6);
        composer.endNode(true);
    }
}

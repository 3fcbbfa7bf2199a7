/*
 * Composes one selectable grid cell: it looks up the item at the given index, draws it at 48 with
 * rounded corners inside a padded box with a border whose color marks the selected index, and
 * makes the box clickable. The click action is remembered and rebuilt only when the index or
 * onSelect changes. Composer groups must open and close in matching pairs.
 */
package unnamed;

import java.util.List;

public final class GridItemContent implements ContentLambda3 {
    public final List items;
    public final int selectedIndex;
    public final Emitter onSelect;

    public GridItemContent(int selectedIndex, Emitter onSelect, List items) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemRef $this$item = (ItemRef) obj;
        int index = ((Number) obj2).intValue();
        UiComposer $composer = (UiComposer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty = $changed;
        // Bits 6 describe the item argument and bits 48 describe the index. When the caller left
        // them unset, the composer is asked, and 4 or 32 mean changed while 2 or 16 mean
        // unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed($this$item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInt(index) ? 32 : 16;
        }
        // 146 includes the unchanged marks 2 and 16; when shouldExecute returns false,
        // skipToGroupEnd keeps the previous output.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            GridItem item = (GridItem) this.items.get(index);
            $composer.startReplaceGroup(1711032760);
            long borderColor = this.selectedIndex == index ? Colors.SELECTED : Colors.UNSELECTED;
            CornerShape shape = CornerShapes.rounded(10);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier bordered = PaddingModifiers.padding(LayerModifiers.border(modifierRoot, 2.0f, borderColor, shape), 4.0f, 4.0f);
            $composer.startReplaceGroup(2133413120);
            Emitter emitter = this.onSelect;
            boolean emitterChanged = $composer.changed(emitter);
            // The index counts as changed when the dirty bits say 32, or when the bits do not
            // state it outright and the composer reports a changed int. A changed onSelect also
            // forces a new SelectAction.
            boolean changed = (((($dirty & 112) ^ 48) > 32 && $composer.changedInt(index)) || ($dirty & 48) == 32) | emitterChanged;
            Object remembered = $composer.rememberedValue();
            if (changed || remembered == CompositionKeys.EMPTY) {
                remembered = new SelectAction(emitter, index, 1);
                $composer.updateRememberedValue(remembered);
            }
            ValueSupplier onClick = (ValueSupplier) remembered;
            $composer.end(false);
            UiModifier clickable = androidx.compose.foundation.ClickableKt.clickable(bordered, false, null, onClick, 15);
            LayoutPolicy policy = BoxLayouts.policy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = CollectionUtils.materializeModifier($composer, clickable);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // A new node is created only while inserting; otherwise the existing node is reused
            // and the setters below update it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            CollectionUtils.setValue(UiNodeSetters.SET_MEASURE_POLICY, $composer, policy);
            CollectionUtils.setValue(UiNodeSetters.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHashValue = keyHash;
            CollectionUtils.setValue(UiNodeSetters.SET_KEY_HASH, $composer, keyHashValue);
            CollectionUtils.applyKeyHash($composer, UiNodeSetters.APPLY_KEY_HASH);
            CollectionUtils.setValue(UiNodeSetters.SET_MODIFIER, $composer, materialized);
            ItemViews.drawItem(LayerModifiers.clip(Sizing.size(modifierRoot, 48.0f), CornerShapes.rounded(10)), ScaleModes.DEFAULT, item, $composer, 48, 0);
            // end(true) closes the node, and end(false) closes the replace group opened before the
            // border was built.
            $composer.end(true);
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}

/*
 * Composable content body chosen by value. Value 0 emits one row layout node, sized by height
 * limits and padded by the PaddingValues held in any, then runs function inside it as row content.
 * Every other value renders the items of an ItemsConfig held in any through ItemsRenderer, with
 * function serving as the item content. Both paths ask the Composer whether to execute from the
 * dirty bits in second, and they skip to the group end otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedContentLambda
implements Function2 {
    public final int value;
    public final kotlin.jvm.functions.Function3 function;
    public final Object any;

    public ThemedContentLambda(int n, kotlin.jvm.functions.Function3 function, Object any) {
        this.value = n;
        this.any = any;
        this.function = function;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.value) {
            case 0: {
                Composer composer = (Composer)first;
                // The second argument carries the change bits; only the low two bits feed
                // shouldExecute.
                int dirty = ((Number)second).intValue();
                // When shouldExecute rejects the dirty bits (for example dirty 2, where (2 & 3) == 2), skipToGroupEnd() is
                // called instead and nothing is emitted.
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    float minHeight = BorderRowDimens.minHeight;
                    float maxHeight = BorderRowDimens.maxHeight;
                    // The height limit is applied before the padding in the chain, and any must
                    // hold PaddingValues for this case or the cast throws.
                    ModifierChain modifier = PaddingModifiers.padding(SizeModifiers.heightIn(EmptyModifier.INSTANCE, minHeight, maxHeight), (PaddingValues)this.any);
                    BoxAlignment verticalAlignment = Alignments.centerVertically;
                    LayoutPolicy rowMeasurePolicy = BoxLayouts.rowPolicy(SpaceDistributor.packedStart, verticalAlignment, composer, 54);
                    int compositeKeyHash = CompositionKeys.currentKeyHash(composer);
                    LocalMap localMap = composer.currentLocals();
                    ModifierChain materializedModifier = ComposeNodes.materialize(composer, modifier);
                    NodeConstructor factory = UiNodeSetters.constructor;
                    // Opens the node that endNode(true) closes below; every setter in between
                    // writes to this node.
                    composer.startReusableNode();
                    // A node is created with factory only while composer.inserting is set; otherwise useNode()
                    // is called.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written in that order
                    // between the node's creation or reuse and the content call.
                    ComposeNodes.set(UiNodeSetters.setMeasurePolicy, composer, rowMeasurePolicy);
                    ComposeNodes.set(UiNodeSetters.setLocals, composer, localMap);
                    Setter setCompositeKeyHash = UiNodeSetters.setKeyHash;
                    // The key hash is written only when inserting is set or it differs from the stored
                    // one, so an unchanged hash skips the write.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodes.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeNodes.set(UiNodeSetters.setModifier, composer, materializedModifier);
                    Integer changed = 6;
                    // Content runs with the row scope after the node's properties are set and
                    // before endNode, so its children attach to this row.
                    this.function.invoke(RowScopes.INSTANCE, composer, changed);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Here any must be an ItemsConfig and function must also implement ComposableContent, or
        // the casts throw ClassCastException.
        Composer composer = (Composer)first;
        int dirty = ((Number)second).intValue();
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ItemsRenderer.render(((ItemsConfig)this.any).items, (ComposableContent)this.function, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

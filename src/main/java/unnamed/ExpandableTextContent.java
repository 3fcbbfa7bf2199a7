/*
 * Shows a text either clipped to three lines with a toggle or in full. It measures the text at the
 * scope's maximum width to see whether it runs past three lines; if it does, it binary-searches
 * for the longest prefix that still fits with "...  More" appended. Both results are remembered in
 * the composer. It then emits a full-width box, clickable through onToggle only on overflow, that
 * holds the full or clipped text and, on overflow, a "Less" or "More" label at the end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExpandableTextContent implements Function3 {
    public final boolean expanded;
    public final long lineHeight;
    public final Emitter onToggle;
    public final OutlineShape shape;
    public final String text;
    public final TextMeasurer textMeasurer;
    public final TextStyleSpec textStyle;

    public ExpandableTextContent(String text, TextStyleSpec textStyle, boolean expanded, OutlineShape shape, Emitter onToggle, TextMeasurer textMeasurer, long lineHeight) {
        this.text = text;
        this.textStyle = textStyle;
        this.expanded = expanded;
        this.shape = shape;
        this.onToggle = onToggle;
        this.textMeasurer = textMeasurer;
        this.lineHeight = lineHeight;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        ConstraintsScope scope = (ConstraintsScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        scope.getClass();
        // When the caller gave no change state for the scope (bits 2 and 4 both clear), it is
        // worked out here: 4 if the scope changed, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal 18, for example an
        // unchanged scope (2) plus bit 16 with bit 0 clear.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // heightDp holds the constraints' maxWidth, which is the width limit for every
            // measurement below.
            int heightDp = scope.constraints.maxWidth;
            String str = this.text;
            boolean changedText = composer.changed(str);
            TextStyleSpec style = this.textStyle;
            boolean changed = changedText | composer.changed(style) | composer.changed(heightDp) | composer.changed(3);
            Object rememberedOverflow = composer.rememberedValue();
            TextMeasurer measurer = this.textMeasurer;
            Object empty = CompositionKeys.EMPTY;
            // EMPTY marks a slot with nothing remembered yet, so the first composition always
            // measures.
            if (changed || rememberedOverflow == empty) {
                rememberedOverflow = TextMeasurer.measure(measurer, str, style, LayoutConstraints.create(0, heightDp, 0, 0, 13), 988).lineCount > 3;
                composer.updateRememberedValue(rememberedOverflow);
            }
            boolean overflows = (Boolean) rememberedOverflow;
            boolean changed2 = composer.changed(str) | composer.changed(style) | composer.changed(heightDp) | composer.changed(3) | composer.changed(overflows);
            Object rememberedText = composer.rememberedValue();
            if (changed2 || rememberedText == empty) {
                String truncated;
                if (!overflows) {
                    truncated = str;
                } else {
                    // Binary search for the longest prefix that still fits in three lines with the "More" suffix
                    int length = str.length();
                    int low = 0;
                    int best = 0;
                    // low and length bound the prefix length, and best keeps the last length that
                    // fit. For a 10-character text the first probe is 5; if it fits, the search
                    // moves to 6..10, otherwise to 0..4.
                    while (low <= length) {
                        int mid = (low + length) / 2;
                        // Trailing whitespace of the prefix is trimmed before the suffix is added,
                        // and the same trim is applied after the loop, so the stored prefix
                        // matches the one that was measured.
                        if (TextMeasurer.measure(measurer, StringUtils.concat(StringCuts.trimEnd(StringCuts.take(mid, str)).toString(), "...  More"), style, LayoutConstraints.create(0, heightDp, 0, 0, 13), 988).lineCount <= 3) {
                            low = mid + 1;
                            best = mid;
                            continue;
                        }
                        length = mid - 1;
                    }
                    // The stored text ends in "...  " without "More", because the label is drawn
                    // as a separate Text at the end of the box.
                    truncated = StringUtils.concat(StringCuts.trimEnd(StringCuts.take(best, str)).toString(), "...  ");
                }
                composer.updateRememberedValue(truncated);
                rememberedText = truncated;
            }
            String truncatedText = (String) rememberedText;
            boolean expanded = this.expanded;
            String label = expanded ? "Less" : "More";
            ModifierRoot modifierWrapper = ModifierRoot.INSTANCE;
            ModifierChain fillModifier = SizeModifiers.fillMaxWidth(modifierWrapper, 1.0f);
            ModifierChain clickModifier;
            if (overflows) {
                composer.startReplaceableGroup(469941202);
                Emitter onToggle = this.onToggle;
                // The toggle block is remembered per onToggle and expanded, so the same block is
                // reused until one of them changes.
                boolean changed3 = composer.changed(onToggle) | composer.changed(expanded);
                Object rememberedToggle = composer.rememberedValue();
                if (changed3 || rememberedToggle == empty) {
                    rememberedToggle = new ToggleBlock(onToggle, expanded, 0);
                    composer.updateRememberedValue(rememberedToggle);
                }
                ValueSupplier toggle = (ValueSupplier) rememberedToggle;
                clickModifier = Clickables.clickable(modifierWrapper, this.shape, null, false, null, toggle, 28);
                composer.endReplaceableGroup(false);
            } else {
                // The non-overflow branch opens and closes an empty group with its own key, so
                // each branch starts and ends exactly one group.
                composer.startReplaceableGroup(470217970);
                composer.endReplaceableGroup(false);
                clickModifier = modifierWrapper;
            }
            ModifierChain boxModifier = fillModifier.then(clickModifier);
            LayoutPolicy alignment = BoxLayouts.boxPolicy(Alignments.START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            ModifierChain modifierChainMaterialize = CollectionUtils.materialize(composer, boxModifier);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // A node is created only while the composer is inserting. Otherwise the existing node
            // is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(UiNodeSetters.SET_POLICY, composer, alignment);
            ComposeNodes.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            ComposeNodes.set(UiNodeSetters.SET_KEY_HASH, composer, hash);
            ComposeNodes.applyHashBlock(composer, UiNodeSetters.HASH_BLOCK);
            ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, modifierChainMaterialize);
            // Expanded or short text is shown in full. Only the collapsed overflowing case shows
            // the clipped prefix.
            String shownText = (expanded || !overflows) ? str : truncatedText;
            Text.show(shownText, null, this.lineHeight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            if (overflows) {
                composer.startReplaceableGroup(-1401160515);
                BoxAlignment end = Alignments.END;
                Text.show(label, CollectionUtils.padding(BoxScopes.INSTANCE.align(modifierWrapper, end), 0.0f, 1.0f, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1400661756);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

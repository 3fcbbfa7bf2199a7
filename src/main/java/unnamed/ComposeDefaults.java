/*
 * Renders one item through LayoutBlocks.item, filling in the header, text style, colors and layout
 * option when the caller leaves them to defaults. item runs inside a restart group on the
 * UiComposer. The caller's int i carries change bits for each argument, and these are merged with
 * composer.changed checks into a dirty mask that decides whether the body runs. After the group
 * closes, an ItemRestart holding the arguments is attached to the restart scope, if there is one.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final PaddingValues DEFAULT_PADDING = PaddingValues.of(0.0f, 0.0f, 6.0f, 8.0f, 3);
    public static final float SMALL_SPACING;
    public static final float LARGE_SPACING;

    static {
        SMALL_SPACING = 8.0f;
        LARGE_SPACING = 12.0f;
    }

    public static final void item(ValueSupplier valueSupplier, RowContent verticalAlignment, ModifierChain header, Lambda2 text, TextStyleSpec style, ItemColors colors, LayoutOption option, RowContent trailing, UiComposer composer, int i) {
        composer.startRestartGroup(219718641);
        int dirty0;
        // When the caller left the bits for valueSupplier (i & 6) at zero, composer.changed fills
        // them in: 4 if the value changed, 2 if not. verticalAlignment, text and trailing follow
        // the same pattern in their own bit ranges, while the other slots get fixed bits.
        if ((i & 6) == 0) {
            dirty0 = (composer.changed(valueSupplier) ? 4 : 2) | i;
        } else {
            dirty0 = i;
        }
        int dirty1 = ((i & 0x30) == 0 ? dirty0 | (composer.changed(verticalAlignment) ? 32 : 16) : dirty0) | 0x180;
        if ((i & 0xc00) == 0) {
            dirty1 |= composer.changed(text) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty1 |= 0x2000;
        }
        int dirty = 0xc00000 | ((0x180000 & i) == 0 ? 0xb0000 | dirty1 : 0x30000 | dirty1);
        if ((0x6000000 & i) == 0) {
            dirty |= composer.changed(trailing) ? 67108864 : 33554432;
        }
        LayoutOption optionValue;
        ModifierChain headerValue;
        TextStyleSpec styleValue;
        ItemColors colorsValue;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            int maskedDirty;
            // If bit 0 of i is set and the defaults are still valid, the caller's header, style,
            // colors and option are used as given. In the other branch all four are replaced,
            // whatever was passed: style comes from AppLocals.style, colors from
            // ItemDefaults.colors, then LayoutOption(3) and EmptyModifier.INSTANCE.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                maskedDirty = dirty & ~0x38e000;
                headerValue = header;
                styleValue = style;
                colorsValue = colors;
                optionValue = option;
            } else {
                ItemDefaults defaults = ItemDefaults.INSTANCE;
                styleValue = LocalReader.current(AppLocals.style, composer);
                ItemDefaults defaults2 = ItemDefaults.INSTANCE;
                colorsValue = ItemDefaults.colors(composer);
                maskedDirty = dirty & ~0x38e000;
                optionValue = new LayoutOption(3);
                headerValue = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // The resolved style and colors, together with trailing, text and verticalAlignment,
            // travel in one MenuItemContent, wrapped through ComposableLambdas.remember.
            LayoutBlocks.item(valueSupplier, Modifiers.extend(headerValue), optionValue, ComposableLambdas.remember(1108953335, new MenuItemContent(styleValue, colorsValue, trailing, text, verticalAlignment), composer), composer,
                    maskedDirty >> 15 & 0x380 | (maskedDirty & 0xe | 0xc00));
        } else {
            // On the skipped path nothing is laid out, and the arguments as passed are what the
            // restart block keeps.
            composer.skipToGroupEnd();
            headerValue = header;
            styleValue = style;
            colorsValue = colors;
            optionValue = option;
        }
        // Both branches reach endRestartGroup, so it always pairs with the startRestartGroup at
        // the top.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemRestart(valueSupplier, verticalAlignment, headerValue, text, styleValue, colorsValue, optionValue, trailing, i);
        }
    }
}

package unnamed;

/**
 * The content of a numbered item cell (a picker's day or year): the number on the cell's
 * background, drawn in contentColor with textStyle. The colours are the ones the caller chose for
 * the enabled state; the stand-in draws no ripple, so enabled changes nothing else.
 */
public final class ItemContent {
    private static final int KEY = -1523482151;

    private ItemContent() {
    }

    public static void render(boolean enabled, int index, ModifierChain modifier, long backgroundColor, long contentColor, TextStyleSpec textStyle, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            Text.show(String.valueOf(index), Equality.background(base, backgroundColor, Equality.RECTANGLE_SHAPE), contentColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableCallback(enabled, index, modifier, backgroundColor, contentColor, textStyle, changed);
        }
    }
}

/*
 * Adapts one item's composable rendering to a two-argument function. The constructor captures the
 * item's display inputs. invoke casts the first argument to the composer, requires the second to
 * be a non-null Integer, and renders with recomputed flags.
 */
package unnamed;

public final class ComposableCallback implements BinaryFunction {
    public final boolean enabled;
    public final int index;
    public final ModifierChain modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final TextStyleSpec textStyle;

    public ComposableCallback(boolean enabled, int index, ModifierChain modifier, long backgroundColor, long contentColor, TextStyleSpec textStyle, int flags) {
        this.enabled = enabled;
        this.index = index;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        UiComposer composer = (UiComposer) object0;
        ((Integer) object1).getClass();
        // The incoming Integer is only null-checked; the flags passed on are rebuilt from the
        // constant 7 every time.
        int updatedFlags = ChangedFlags.update(7);
        ItemContent.render(enabled, index, modifier, backgroundColor, contentColor, textStyle, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}

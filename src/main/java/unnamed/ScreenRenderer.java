/*
 * Holds the arguments for one ScreenContent.render call and replays them each time it is invoked
 * with a Composer.
 */
package unnamed;

public final class ScreenRenderer implements BiCallback {
    public final ValueSupplier source;
    public final ModifierChain parameters;
    public final OutlineShape scope;
    public final long startTime;
    public final long endTime;
    public final FloatBounds callbacks;
    public final RowContent theme;
    public final int flags;

    public ScreenRenderer(ValueSupplier valueSupplier, ModifierChain modifier, OutlineShape style, long startTime, long endTime, FloatBounds bounds, RowContent content, int changed, int flags) {
        this.source = valueSupplier;
        this.parameters = modifier;
        this.scope = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callbacks = bounds;
        this.theme = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer and the second is ignored; the changed flags are
        // recomputed from a fixed value by ChangedFlags.update on every call.
        ScreenContent.render(this.source, this.parameters, this.scope, this.startTime, this.endTime, this.callbacks, this.theme, (Composer) obj, ChangedFlags.update(12582961), this.flags);
        return VoidResult.INSTANCE;
    }
}

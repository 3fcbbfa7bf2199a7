package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda kept as an object (Compose's ComposableLambdaImpl): invoked with
 * (composer, changed flags), it runs its block inside a restart group of its own key, so that the
 * block can be recomposed by itself.
 */
public final class ComposableContent implements RowScope {
    private final Function2 block;
    private final boolean tracked;
    private final int key;

    public ComposableContent(Function2 block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        int flags = ((Number) changed).intValue();
        this.block.invoke(c, flags);
        RestartScope scope = c.endRestartGroup();
        if (scope != null && this.tracked) {
            scope.updateBlock = (nc, nf) -> invoke(nc, ChangedFlags.update(flags) | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}

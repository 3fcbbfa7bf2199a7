/*
 * Recomposition restart block: it holds headerCard's card, modifier and change flags, and when the
 * composer invokes it, calls headerCard again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUiUtils.headerCard (kind 8) with its arguments (invoked with composer and flags). */
public final class IndexedRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 8) {
            // Bit 0 is the force bit of Compose's change flags, so the rerun recomposes instead of
            // skipping; any other kind does nothing.
            AppUiUtils.headerCard((HeaderCard) first, (Modifier) second, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}

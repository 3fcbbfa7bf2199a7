package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda kept as an object (Compose's ComposableLambdaImpl): invoked with
 * (composer, changed flags), or with (scope, composer, changed flags) for Row/Column/Box content,
 * it runs its block inside a restart group of its own key, so that the block can be recomposed by
 * itself. A remembered instance keeps its identity across recompositions; update(block) swaps in
 * the block of the latest pass.
 */
public final class ComposableContent implements RowScope, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    private Object block;
    private final boolean tracked;
    private final int key;
    /** The restart scopes this content ran in, invalidated when its block is replaced. */
    private final java.util.ArrayList<RestartScope> scopes = new java.util.ArrayList<>();

    public ComposableContent(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    /** Replaces the block (a Function2 of composer and flags, or a Function3 with a scope first). */
    public void update(Object block) {
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (this.tracked) {
            for (RestartScope scope : new java.util.ArrayList<>(this.scopes)) {
                scope.invalidate();
            }
        }
    }

    private void track(RestartScope scope) {
        this.scopes.removeIf(s -> !s.isValid());
        if (!this.scopes.contains(scope)) {
            this.scopes.add(scope);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        int flags = ((Number) changed).intValue();
        if (this.block instanceof Function2) {
            ((Function2) this.block).invoke(c, flags);
        } else {
            ((Function3) this.block).invoke(null, c, flags);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null && this.tracked) {
            scope.updateBlock = (nc, nf) -> invoke(nc, ChangedFlags.update(flags) | 1);
            track(scope);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        int flags = ((Number) changed).intValue();
        if (this.block instanceof Function3) {
            ((Function3) this.block).invoke(scope, c, flags);
        } else {
            ((Function2) this.block).invoke(c, flags);
        }
        RestartScope restart = c.endRestartGroup();
        if (restart != null && this.tracked) {
            restart.updateBlock = (nc, nf) -> invoke(scope, nc, ChangedFlags.update(flags) | 1);
            track(restart);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A lazy list item's content: (item scope, index, composer, changed flags); the block is a Function4. */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        int flags = ((Number) changed).intValue();
        ((Function4) this.block).invoke(scope, index, c, flags);
        RestartScope restart = c.endRestartGroup();
        if (restart != null && this.tracked) {
            restart.updateBlock = (nc, nf) -> invoke(scope, index, nc, ChangedFlags.update(flags) | 1);
            track(restart);
        }
        return kotlin.Unit.INSTANCE;
    }
}

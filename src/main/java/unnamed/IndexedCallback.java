package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A numbered callback slot handed to a service. Kind 28 is the available-updates manager's
 * `config` slot, which the manager keeps but does not call. Kind 19 is the content a
 * MagnifierNode records into its layer: invoked with any draw scope, it draws the content of the
 * node's own scope.
 */
public final class IndexedCallback implements Function1<Object, Object> {
    public final int kind;
    private final Object scope;

    public IndexedCallback(int kind) {
        this(kind, null, null);
    }

    public IndexedCallback(int kind, Object scope, Object layer) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (this.kind == 19) {
            ((ContentDrawScope) this.scope).drawContent();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/** A click handler that runs action when there is one (kind: the caller's variant, unused). */
public final class ClickRelay implements ValueSupplier {
    public final ValueSupplier action;

    public ClickRelay(ValueSupplier action, int kind) {
        this.action = action;
    }

    @Override
    public Object get() {
        if (this.action != null) {
            this.action.get();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The prompt's visibility effect (a suspend block run when dialogVisible changes): shows the
 * dialog when asked to unless an answer is pending, and hides it when no longer asked to.
 */
public final class VisibilityEffect implements BinaryFunction {
    public final boolean dialogVisible;
    public final NavigationState visible;
    public final NavigationState pending;

    public VisibilityEffect(boolean dialogVisible, NavigationState visible, NavigationState pending, Object continuation) {
        this.dialogVisible = dialogVisible;
        this.visible = visible;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.visible.setValue(this.dialogVisible && !Boolean.TRUE.equals(this.pending.getValue()));
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The stop control of an install under way: when the shown phase is a cancellable install, runs the
 * button's action (StateActionTask kind 1) on that install as one that cannot pause, which is kind
 * 1's cancel (logged as marketplace_button_installation_cancelled). In any other phase it does nothing.
 */
public final class SecondaryActionHandler implements ValueSupplier {
    public final SubscriptionState driver;
    public final NavigationState phase;

    public SecondaryActionHandler(int kind, SubscriptionState driver, NavigationState phase) {
        this.driver = driver;
        this.phase = phase;
    }

    @Override
    public Object get() {
        Object current = this.phase.getValue();
        if (current instanceof InstallingState) {
            InstallProgress progress = ((InstallingState) current).status.progress;
            if (progress.cancellable) {
                InstallingState stop = new InstallingState(new InstallProgress(progress.fraction, false, progress.paused, true));
                new StateActionTask(1, this.driver, Equality.mutableStateOf(stop)).get();
            }
        }
        return Unit.INSTANCE;
    }
}

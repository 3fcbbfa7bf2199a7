package unnamed;

/** One app's remembered button pieces: the ownership observer and the state machine that watches it. */
public final class BuiltCompositeSurface {
    public final OwnershipObserver observer;
    public final InstallStateMachine machine;

    public BuiltCompositeSurface(OwnershipObserver observer, InstallStateMachine machine) {
        this.observer = observer;
        this.machine = machine;
    }
}

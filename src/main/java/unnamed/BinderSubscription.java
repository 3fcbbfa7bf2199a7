package unnamed;

/** A binder's subscription: the binder, its state and the snapshot it started from. */
public final class BinderSubscription {
    public final StateBinder binder;
    public final BinderState state;
    public final Combined combined;

    public BinderSubscription(StateBinder binder, BinderState state, Combined combined) {
        this.binder = binder;
        this.state = state;
        this.combined = combined;
    }
}

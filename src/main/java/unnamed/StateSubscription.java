package unnamed;

/** A host's subscription: the host, its state and the snapshot it started from. */
public final class StateSubscription {
    public final Host host;
    public final State state;
    public final Combined combined;

    public StateSubscription(Host host, State state, Combined combined) {
        this.host = host;
        this.state = state;
        this.combined = combined;
    }
}

package unnamed;

/** A snapshot paired with the subscription state it was taken under. */
public final class Combined {
    public final Snapshot snapshot;
    public final Object state;

    public Combined(Snapshot snapshot, Object state) {
        this.snapshot = snapshot;
        this.state = state;
    }
}

package unnamed;

/** Binds a subscriber to an owner whose state flow gives the current snapshot (MultiTask kind 27). */
public final class StateBinder {
    public final SnapshotOwner owner;

    public StateBinder(SnapshotOwner owner) {
        this.owner = owner;
    }
}

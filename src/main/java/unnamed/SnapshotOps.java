package unnamed;

/**
 * Record access of the snapshot system for state lists (Compose's SnapshotKt current/writableRecord);
 * hands on to Snapshots, whose global snapshot holds every state's newest value in place.
 */
public final class SnapshotOps {
    /** Guards record writes (Snapshots.lock). */
    public static final Object LOCK = Snapshots.lock;

    private SnapshotOps() {
    }

    /** The list's contents as the current snapshot sees them, with the modification count they belong to. */
    public static StateListRecord current(StateListRecord first) {
        StateListRecord record = new StateListRecord(first.owner);
        record.modification = first.owner.modification();
        record.list = new PersistentListValue(first.owner);
        return record;
    }

    /** The snapshot the calling thread writes in, with its read observer. */
    public static SnapshotHandle currentSnapshot() {
        return new SnapshotHandle(Snapshots.readObserver());
    }

    /** The record a write of state in snapshot changes: the list's own record. */
    public static StateListRecord writableRecord(StateListRecord first, Object state, SnapshotHandle snapshot) {
        return first;
    }

    /** Reports that state was written (composers recompose what read it). */
    public static void notifyWrite(SnapshotHandle snapshot, Object state) {
        Snapshots.notifyWrite(snapshot, state);
    }
}

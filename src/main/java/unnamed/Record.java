package unnamed;

/**
 * One version of a snapshot state object's value, tagged with the id of the snapshot that wrote
 * it; records of one state are chained through next.
 */
public abstract class Record {
    public long snapshotId;
    public Record next;

    protected Record(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}

package unnamed;

/** The record of a mutable state: the value it held in one snapshot. */
public final class ValueRecord extends Record {
    public Object value;

    public ValueRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }
}

package unnamed;

/**
 * Base of a snapshot state object: it keeps a chain of records (first one newest) and can merge
 * conflicting writes.
 */
public abstract class StateObjectBase {
    /** The newest record of the chain. */
    public abstract Record firstRecord();

    /** Makes record the head of the chain. */
    public abstract void prependRecord(Record record);

    /** The record to keep when applied conflicts with current (both written since previous), or null. */
    public Record merge(Record previous, Record current, Record applied) {
        return null;
    }
}

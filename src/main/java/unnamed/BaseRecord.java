package unnamed;

/**
 * Base of records: keeps the source that the record came from.
 */
public abstract class BaseRecord {
    public final RecordSource source;

    public BaseRecord(RecordSource source) {
        this.source = source;
    }
}

package unnamed;

/**
 * Where a record is written to.
 */
public interface RecordSink {
}

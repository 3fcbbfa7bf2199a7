package unnamed;

/**
 * Where a record comes from.
 */
public interface RecordSource {
}

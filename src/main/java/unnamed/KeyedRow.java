package unnamed;

/**
 * A row of a conversation list with a key that stays the same while its content changes.
 */
public interface KeyedRow {
    String getKey();
}

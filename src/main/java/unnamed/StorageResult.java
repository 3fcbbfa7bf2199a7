package unnamed;

/**
 * What a SecureStorage read gives: StoredValue (the value), NoValue (nothing stored) or
 * ReadError (the entry could not be read or decoded).
 */
public interface StorageResult {
}

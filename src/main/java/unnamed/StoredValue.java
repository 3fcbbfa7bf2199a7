/*
 * Wraps a value read from SecureStorage as a StorageResult, compared by the wrapped value.
 */
package unnamed;

/**
 * A value read from SecureStorage.
 */
public final class StoredValue implements StorageResult {
    public final Object value;

    public StoredValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoredValue && Equality.areEqual(value, ((StoredValue) other).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, so every wrapped value has a hash.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "StoredValue(value=" + value + ")";
    }
}

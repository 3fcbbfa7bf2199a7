package unnamed;

/**
 * Nothing is stored under the key that SecureStorage was asked for.
 */
public final class NoValue implements StorageResult {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NoValue";
    }
}

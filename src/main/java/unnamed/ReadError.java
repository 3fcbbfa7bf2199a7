package unnamed;

/**
 * The entry that SecureStorage was asked for could not be read or decoded (it is removed).
 */
public final class ReadError implements StorageResult {
    public final Throwable error;

    public ReadError(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ReadError(error=" + error + ")";
    }
}

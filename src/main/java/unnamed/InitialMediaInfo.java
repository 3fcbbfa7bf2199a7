package unnamed;

/**
 * Upload state of an attachment whose upload has not finished yet.
 */
public final class InitialMediaInfo {
    public static final InitialMediaInfo VALUE = new InitialMediaInfo();

    private InitialMediaInfo() {
    }

    @Override
    public final String toString() {
        return "Uploading";
    }
}

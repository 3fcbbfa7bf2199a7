package unnamed;

/**
 * The app is neither owned nor installed.
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "NotOwned";
    }
}

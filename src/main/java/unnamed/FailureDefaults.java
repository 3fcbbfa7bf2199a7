package unnamed;

/** What a failure maps to when its exception has no message of its own. */
public final class FailureDefaults {
    public static final FailureDefaults INSTANCE = new FailureDefaults("Unknown error");
    public final String message;

    private FailureDefaults(String message) {
        this.message = message;
    }
}

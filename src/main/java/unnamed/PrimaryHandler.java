package unnamed;

/**
 * The shared primary handler of the default settings.
 */
public final class PrimaryHandler {
    public static final PrimaryHandler INSTANCE = new PrimaryHandler();

    private PrimaryHandler() {
    }
}

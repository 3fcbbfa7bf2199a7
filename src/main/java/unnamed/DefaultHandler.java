package unnamed;

/**
 * The shared default handler of the default settings.
 */
public final class DefaultHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }
}

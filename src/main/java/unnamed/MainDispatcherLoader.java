package unnamed;

/**
 * Finds the main-thread dispatcher once, when first asked.
 */
public final class MainDispatcherLoader {
    public static final MainDispatcherImpl dispatcher = new MainDispatcherImpl();

    private MainDispatcherLoader() {
    }
}

package unnamed;

/**
 * The dispatcher that network helpers wait on: background is the IO pool.
 */
public final class DispatcherProvider {
    public static final IoDispatcher background = Dispatchers.IO;

    private DispatcherProvider() {
    }
}

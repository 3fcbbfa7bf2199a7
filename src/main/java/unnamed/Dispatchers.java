package unnamed;

/**
 * The background dispatchers: background for CPU work, IO for blocking input and output.
 */
public final class Dispatchers {
    public static final IoDispatcher background = Dispatchers2.DEFAULT;
    public static final IoDispatcher IO = new IoDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private Dispatchers() {
    }
}

package unnamed;

/**
 * The shared default dispatcher under the names the code uses for it.
 */
public final class Dispatchers2 {
    public static final Dispatchers2 INSTANCE = new Dispatchers2();
    public static final SchedulerDispatcher DEFAULT = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final SchedulerDispatcher defaultScope = DEFAULT;
    public static final SchedulerDispatcher defaultDispatcher = DEFAULT;

    private Dispatchers2() {
    }
}

package unnamed;

/**
 * A measurement component that must be initialized once before use: initialize() runs
 * updateLocale() (its own setup step) and marks it ready; reading before that is an error.
 */
public abstract class InitializableComponent {
    public final ServiceContext context;
    public final int kind;
    private volatile boolean initialized;

    protected InitializableComponent(ServiceContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The component's setup step; true when it counted itself as initialized already. */
    public abstract boolean updateLocale();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        updateLocale();
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

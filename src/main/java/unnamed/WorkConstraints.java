package unnamed;

/**
 * Conditions that background work waits for. The installation work needs none: it runs as soon as
 * it is enqueued; CONNECTED work waits for a network with internet access.
 */
public final class WorkConstraints {
    /** No conditions. */
    public static final WorkConstraints NONE = new WorkConstraints(false);
    /** The default: no conditions. */
    public static final WorkConstraints DEFAULT = NONE;
    /** A network with internet access (WorkManager's NetworkType.CONNECTED). */
    public static final WorkConstraints CONNECTED = new WorkConstraints(true);

    public final boolean requiresNetwork;

    private WorkConstraints(boolean requiresNetwork) {
        this.requiresNetwork = requiresNetwork;
    }

    @Override
    public String toString() {
        return requiresNetwork ? "WorkConstraints(connected)" : "WorkConstraints(none)";
    }
}

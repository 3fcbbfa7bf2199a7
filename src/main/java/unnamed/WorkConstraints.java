package unnamed;

/**
 * Conditions that background work waits for. The installation work needs none: it runs as soon as
 * it is enqueued.
 */
public final class WorkConstraints {
    /** No conditions. */
    public static final WorkConstraints NONE = new WorkConstraints();
    /** The default: no conditions. */
    public static final WorkConstraints DEFAULT = NONE;

    private WorkConstraints() {
    }

    @Override
    public String toString() {
        return "WorkConstraints(none)";
    }
}

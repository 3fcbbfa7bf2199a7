package unnamed;

/**
 * A plugin of the analytics pipeline: set up once with the pipeline's shared state, then given
 * each event; it returns the event to pass on, or null to drop it.
 */
public interface TaskItem {
    TaskType getType();

    void setup(ConnectivityCheckState state);

    TrackedEvent execute(TrackedEvent event);
}

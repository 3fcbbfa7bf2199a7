/*
 * Enrichment-stage task that changes nothing: setup ignores its state and execute returns the same
 * event object it received.
 */
package unnamed;

public final class NoOpEnricher implements TaskItem {
    @Override
    public final void setup(ConnectivityCheckState connectivityCheckState) {
    }

    @Override
    public final TrackedEvent execute(TrackedEvent event) {
        return event;
    }

    @Override
    public final TaskType getType() {
        return TaskType.Enrichment;
    }
}

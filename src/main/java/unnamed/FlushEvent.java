package unnamed;

/**
 * A message on the analytics pipeline: an event to upload (mode EVENT) or a flush request (mode
 * FLUSH, event null).
 */
public final class FlushEvent {
    public final FlushMode mode;
    public final HubEvent event;

    public FlushEvent(FlushMode mode, HubEvent event) {
        mode.getClass();
        this.mode = mode;
        this.event = event;
    }

    @Override
    public String toString() {
        return "FlushEvent(mode=" + mode + ", event=" + event + ")";
    }
}

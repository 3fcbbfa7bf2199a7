package unnamed;

import java.util.Map;

/**
 * An analytics event passing through the pipeline's plugins: its type and properties.
 */
public class TrackedEvent extends HubEvent {
    public TrackedEvent(String name, Map properties, long timestamp) {
        super(name, properties, timestamp);
    }
}

package unnamed;

import java.util.Map;

/**
 * An analytics event on its way to upload: its name, attributes, time, and how many times it was
 * sent to the pipeline (sequence).
 */
public class HubEvent {
    public final String name;
    public final Map properties;
    public final long timestamp;
    public int sequence;

    public HubEvent(String name, Map properties, long timestamp) {
        this.name = name;
        this.properties = properties;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "HubEvent(name=" + name + ", properties=" + properties + ", timestamp=" + timestamp + ", sequence=" + sequence + ")";
    }
}

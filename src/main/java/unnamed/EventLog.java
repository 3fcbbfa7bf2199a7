package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of a paged list, newest first.
 */
public final class EventLog {
    private final List<PageEvent> events = new ArrayList<>();

    public synchronized void add(PageEvent event) {
        this.events.add(0, event);
    }

    public synchronized List<PageEvent> events() {
        return new ArrayList<>(this.events);
    }
}

package unnamed;

import java.util.List;

/**
 * Metrics of one log source in a transport client report: the source's name and the counts of
 * events it dropped, by reason.
 */
public final class LogSourceEntry {
    public final String logSource;
    public final List droppedEvents;

    public LogSourceEntry(String logSource, List droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}

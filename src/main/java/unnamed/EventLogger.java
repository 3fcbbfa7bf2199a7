package unnamed;

import java.util.Map;

/**
 * Receives named analytics events with their attribute maps. AnalyticsEvents builds the maps and
 * hands them here; the backend behind it records or uploads them.
 */
public interface EventLogger {
    void logEvent(String name, Map data);

    /** Same as logEvent: some callers name the call track. */
    default void track(String name, Map data) {
        logEvent(name, data);
    }

    /** Same as logEvent: some callers name the call log. */
    default void log(String name, Map data) {
        logEvent(name, data);
    }
}

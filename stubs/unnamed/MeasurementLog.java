/* Stand-in for the analytics SDK's (Firebase Analytics') internal log: keeps every entry in entries instead of logcat. */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementLog {
    public final List<String> entries = new CopyOnWriteArrayList<>();
    public final Channel wakefulLog = new Channel("D");
    public final Channel warning = new Channel("W");
    public final Channel log = new Channel("I");

    /** An app id as it may be logged (null stays null). */
    public static Object safeAppId(String appId) {
        return appId;
    }

    /** One level of the log. */
    public final class Channel {
        private final String level;

        Channel(String level) {
            this.level = level;
        }

        public void info(String message) {
            entries.add(level + " " + message);
        }

        public void debug(Object value, String message) {
            entries.add(level + " " + message + ": " + value);
        }

        public void log(Object first, Object second, String message) {
            entries.add(level + " " + message + ": " + first + ", " + second);
        }
    }
}

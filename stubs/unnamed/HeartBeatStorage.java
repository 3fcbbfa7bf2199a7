/* Stand-in for Firebase's heartbeat storage: the last day a heartbeat was sent, per key, in memory. */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HeartBeatStorage {
    public static final String GLOBAL_KEY = "fire-global";
    public final ExecutorService store = Executors.newSingleThreadExecutor();
    public final Map<String, String> lastSent = new HashMap<>();

    /** A beat is due when none was recorded on the given moment's UTC day. */
    public synchronized boolean shouldSendBeat(String key, long millis) {
        return !formatDate(millis).equals(lastSent.get(key));
    }

    public synchronized void record(String key, String date) {
        lastSent.put(key, date);
    }

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

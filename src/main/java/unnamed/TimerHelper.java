package unnamed;

import android.os.SystemClock;

/**
 * Measures time since its last reset, on the uptime clock.
 */
public final class TimerHelper {
    public long startedAtMs = SystemClock.elapsedRealtime();

    public static void reset(TimerHelper timer) {
        timer.startedAtMs = SystemClock.elapsedRealtime();
    }
}

package unnamed;

/**
 * The wall clock the app's services read: milliseconds since the epoch.
 */
public final class ClockProvider {

    public long now() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot when monotonic (unaffected by wall-clock changes), else now(). */
    public long timestamp(boolean monotonic) {
        return monotonic ? android.os.SystemClock.elapsedRealtime() : now();
    }
}

package unnamed;

/**
 * The monotonic clock of the device: milliseconds since boot, unaffected by changes of the wall
 * clock (used to measure how long something took).
 */
public final class SystemClock {

    public long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}

package unnamed;

/**
 * The wall clock the app's services read: milliseconds since the epoch.
 */
public final class ClockProvider {

    public long now() {
        return System.currentTimeMillis();
    }
}

/* Stand-in for the analytics SDK's engagement timer (Firebase is not served): when engagement started and was last counted, and its pending tasks. */
package unnamed;

public final class Timer {
    public final Object storage;
    public final Object cleaner = new Cleaner();
    public long startTime;
    public long lastTime;

    public Timer(DataStorage storage) {
        this.storage = storage;
    }
}

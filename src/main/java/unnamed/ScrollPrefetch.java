package unnamed;

import java.util.concurrent.Future;

/**
 * The item a lazy layout is making ahead of scrolling: its index (-1 for none) and the handle of
 * the pending request, which cancel() calls off.
 */
public final class ScrollPrefetch {
    public Object currentHandle;
    public int currentIndex = -1;

    public void cancel() {
        Object handle = this.currentHandle;
        if (handle instanceof Future) {
            ((Future<?>) handle).cancel(false);
        }
    }
}

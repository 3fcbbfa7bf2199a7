/*
 * Prefetches feed assets for a list through a loader built lazily from the HTTP client. prefetch
 * follows the suspend-function convention: it returns COROUTINE_SUSPENDED while the scoped work is
 * pending and Unit otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FeedAssetsPrefetcher implements Prefetcher {
    public final Context context;
    public final LazyValue lazy;

    public FeedAssetsPrefetcher(Context context, HttpClient loaderConfig) {
        context.getClass();
        loaderConfig.getClass();
        this.context = context;
        // The loader is built only when lazy is first read.
        this.lazy = new LazyValue(new CallableTask2(19, this, loaderConfig));
    }

    public final Object prefetch(List list, ContinuationHandle continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        // An empty list returns Unit at once, with no log entry and no work started.
        if (list.isEmpty()) {
            return unit;
        }
        AppLogger.log(LogLevel.INFO, "FeedAssetsPrefetch", new PrefetchMessage(0, list));
        Object o = CoroutineUtils.withScope(new TaskContinuation(list, this, null, 1), continuation);
        return o == SuspendState.COROUTINE_SUSPENDED ? o : unit;
    }
}

/* Stand-in for androidx.work.CoroutineWorker (WorkManager, not served here): a unit of background
   work whose suspending doWork runs on WorkScheduler's worker thread. */
package androidx.work;

import android.content.Context;

import kotlin.coroutines.Continuation;

public abstract class CoroutineWorker {
    private final Context applicationContext;

    public CoroutineWorker(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    /**
     * The work itself, a suspending call: returns its result (true when done, false to give up)
     * or the suspended marker.
     */
    public abstract Object doWork(Continuation<? super Boolean> continuation);

    /** The foreground details of expedited work; workers that never run expedited have none. */
    public Object c(Continuation<?> continuation) {
        throw new IllegalStateException("Not implemented");
    }
}

/*
 * Fans an account value out to every registered emitter and holds the callback map, a counter and
 * a sequence for the watch and lifecycle code. The constructor launches a foreground watch on the
 * given scope and registers activity lifecycle callbacks, both bound to this tracker.
 */
package unnamed;

import android.app.Application;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ForegroundTracker {
    public final ConcurrentHashMap callbacks;
    public final TransformingFlow accountStore;
    public int pendingCount;
    public final AtomicLong sequence;
    /** The account and foreground flows that trackForeground (BackgroundJobs.kt) follows; null until set. */
    public Object owner;

    public ForegroundTracker(Application application, TransformingFlow accountStore, CoroutineScope2 scope) {
        this.accountStore = accountStore;


        this.callbacks = new ConcurrentHashMap();
        this.sequence = new AtomicLong();
        // callbacks and sequence are assigned before this point, so the launched watch and the
        // lifecycle callbacks find them initialised.
        CommonHelpers.launch(scope, null, null, ForegroundWatch.block(this), 3);
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(2, this));
    }

    public final void notifyAccountOrForeground(Object account) {
        LogMessage message = new LogMessage(19, account, this);
        SdkLogger.log(LogLevel.DEBUG, "OnAccountOrForeground", message);
        // A ConcurrentHashMap values view iterates weakly consistently: emitters added or removed
        // during the loop may or may not be reached, and no ConcurrentModificationException is
        // thrown.
        Collection emitters = callbacks.values();

        for (Emitter emitter : (Collection<Emitter>) emitters) {
            emitter.emit(account);
        }

    }
}

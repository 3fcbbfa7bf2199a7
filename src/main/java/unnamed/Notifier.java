package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Gathers applied changes (CombinedFunction kind 12) in pending and hands them to its listeners on
 * the main thread (Notify kind 6).
 */
public final class Notifier {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Function1<Object, Object>> listeners = new CopyOnWriteArrayList<>();

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /** Takes what is pending and gives it to each listener. */
    public void sendNotifications() {
        Object changes = pending.getAndSet(null);
        if (changes != null) {
            for (Function1<Object, Object> listener : listeners) {
                listener.invoke(changes);
            }
        }
    }
}

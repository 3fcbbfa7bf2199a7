package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher: runs blocks on Android's main looper. The immediate one runs a
 * block at once when the caller is already on the main thread.
 */
public class MainDispatcher extends MainCoroutineDispatcher implements CoroutineContextHolder {
    public static final MainDispatcher instance = new MainDispatcher(false);

    public final MainDispatcher immediate;
    private final boolean invokeImmediately;
    private Handler handler;

    protected MainDispatcher(boolean invokeImmediately) {
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new MainDispatcher(true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler().post(block);
    }

    /** The main looper's handler that the blocks are posted to. */
    public Handler handler() {
        Handler h = handler;
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}

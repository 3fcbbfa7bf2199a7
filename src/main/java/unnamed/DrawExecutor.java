/*
 * Runs a submitted task on the next frame drawn by the activity's decor view. execute keeps the
 * task as pending. Once registered as a draw listener, it forces a redraw. Before registration, it
 * posts the task on the next animation frame. onDraw runs the pending task, and it removes the
 * listener once the activity's state reports ready, or once the 10-second deadline has passed with
 * nothing pending.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    public Runnable pending;
    public boolean registered;
    public final ComponentActivity activity;
    /**
     * Uptime in milliseconds at construction plus 10000, so the listener stays at most about 10 s
     * when no task arrives.
     */
    public final long deadline;

    public DrawExecutor(ComponentActivity activity) {
        this.activity = activity;
        deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void register(View view) {
        if (!registered) {
            registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override public final void execute(Runnable command) {
        pending = Objects.requireNonNull(command);
        View decor = activity.getWindow().getDecorView();
        Objects.requireNonNull(decor);
        if (registered) {
            // invalidate is valid only on the main thread; from other threads, postInvalidate
            // requests the same redraw.
            if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            // Without a draw listener, no onDraw runs, so the pending task runs from an animation
            // callback and is then cleared.
            decor.postOnAnimation(() -> { if (pending != null) { pending.run(); pending = null; } });
        }
    }

    @Override public final void onDraw() {
        Runnable pending = this.pending;
        if (pending != null) {
            pending.run();
            this.pending = null;
            if (((StateCompat) activity.stateHolder.getValue()).isReady()) {
                registered = false;
                // Removal is posted rather than done here, so it runs after the current draw
                // callback returns.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            registered = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

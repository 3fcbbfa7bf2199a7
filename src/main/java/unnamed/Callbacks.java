package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Posts work to run on a target: a View or Handler runs it on its thread, anything else runs it
 * at once. An instance carries the callbacks of one composable.
 */
public final class Callbacks {
    public static void runOn(Object target, Runnable action) {
        if (target instanceof View) {
            ((View) target).post(action);
        } else if (target instanceof Handler) {
            ((Handler) target).post(action);
        } else if (target instanceof Looper) {
            new Handler((Looper) target).post(action);
        } else {
            action.run();
        }
    }
}

package unnamed;

import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;

/**
 * Suspending waits on Play services tasks (kotlinx-coroutines-play-services' await). The Task
 * stand-in is complete when made, so await never suspends.
 */
public final class Suspensions {
    private Suspensions() {
    }

    /** The task's result, or its exception thrown; cancellation (may be null) is not used. */
    public static Object await(Task<?> task, Object cancellation, Continuation<?> continuation) throws Exception {
        Exception error = task.getException();
        if (error != null) {
            throw error;
        }
        return task.getResult();
    }
}

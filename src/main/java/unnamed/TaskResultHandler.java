package unnamed;

import com.google.android.gms.tasks.Task;

/** Turns a finished task into a result. */
public interface TaskResultHandler {
    Object onResult(Task task);
}

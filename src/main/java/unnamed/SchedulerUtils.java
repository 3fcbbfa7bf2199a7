package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Hands the pending work to every scheduler again, inside one database transaction. */
public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static void schedule(Object configuration, WorkDatabase database, List<Runnable> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        database.runInTransaction(() -> {
            for (Runnable scheduler : schedulers) {
                scheduler.run();
            }
        });
    }
}

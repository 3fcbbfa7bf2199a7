package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WorkManager's controller: its database, configuration and schedulers. Cancelling a work id
 * (DispatchTask kind 5) records the id in a database transaction and then reschedules.
 */
public final class WorkController {
    public final WorkDatabase workDatabase;
    public final Object configuration;
    public final List<Runnable> schedulers;
    public final Set<UUID> cancelledIds = ConcurrentHashMap.newKeySet();

    public WorkController(WorkDatabase workDatabase, Object configuration, List<Runnable> schedulers) {
        this.workDatabase = workDatabase;
        this.configuration = configuration;
        this.schedulers = schedulers;
    }
}

package unnamed;

import java.util.List;

/**
 * Requests to run under one unique work name. policy numbers WorkManager's ExistingWorkPolicy
 * from 1: 1 REPLACE, 2 KEEP, 3 APPEND, 4 APPEND_OR_REPLACE. flags is kept for the callers' form
 * and not read.
 */
public final class UniqueWorkRequest {
    public final WorkScheduler scheduler;
    public final String name;
    public final int policy;
    public final List requests;
    public final int flags;

    public UniqueWorkRequest(WorkScheduler scheduler, String name, int policy, List requests, int flags) {
        this.scheduler = scheduler;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
        this.flags = flags;
    }

    /** Hands the requests to the scheduler under the name. */
    public final void enqueue() {
        this.scheduler.enqueueUnique(this.name, this.policy, this.requests);
    }
}

package unnamed;

import kotlinx.coroutines.Job;

/** A result being worked out by a job: its value once there (null before), and the job to cancel (MultiTask kind 12). */
public final class PendingResult {
    public final Job job;
    public volatile Object value;

    public PendingResult(Job job) {
        this.job = job;
    }

    public Object getValue() {
        return value;
    }

    public void cancel() {
        job.cancel(null);
    }
}

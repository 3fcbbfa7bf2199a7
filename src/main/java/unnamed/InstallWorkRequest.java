package unnamed;

import androidx.work.CoroutineWorker;

/**
 * One request to run a worker class under given constraints, built by WorkBuilder and enqueued
 * through UniqueWorkRequest.
 */
public final class InstallWorkRequest {
    public final Class<? extends CoroutineWorker> workerClass;
    public final WorkConstraints constraints;

    public InstallWorkRequest(Class<? extends CoroutineWorker> workerClass, WorkConstraints constraints) {
        this.workerClass = workerClass;
        this.constraints = constraints;
    }

    @Override
    public String toString() {
        return "InstallWorkRequest(" + this.workerClass.getName() + ", " + this.constraints + ")";
    }
}

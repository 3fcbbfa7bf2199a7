/*
 * Holds a worker class fixed at construction and a replaceable constraint set; build packs both
 * into an InstallWorkRequest, and setConstraints returns the builder so calls chain.
 */
package unnamed;

import androidx.work.CoroutineWorker;

/**
 * Builds an InstallWorkRequest for a worker class. Without setConstraints the request has none.
 */
public final class WorkBuilder {
    private final Class<? extends CoroutineWorker> workerClass;
    private WorkConstraints constraints = WorkConstraints.NONE;

    public WorkBuilder(Class<? extends CoroutineWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public final WorkBuilder setConstraints(WorkConstraints constraints) {
        // getClass throws NullPointerException on null, so a null argument fails here instead of
        // reaching the request.
        constraints.getClass();
        this.constraints = constraints;
        return this;
    }

    public final InstallWorkRequest build() {
        return new InstallWorkRequest(this.workerClass, this.constraints);
    }
}

/*
 * Deferred action whose get() either passes the owner's context to DelayKt.launch or enqueues
 * InstallationWorker as unique work, depending on kind. It returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.welbelor.store.core.applibrary.android.InstallationWorker;

import java.util.List;

public final class InstallationTask implements Action2 {
    /**
     * Picks the branch in get(); only 0 is handled separately.
     */
    public final int kind;
    public final TaskOwner owner;

    public InstallationTask(TaskOwner taskOwner, int i) {
        this.kind = i;
        this.owner = taskOwner;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TaskOwner taskOwner = this.owner;
        // Kind 0 launches through DelayKt; every other value takes the worker-scheduling branch.
        switch (i) {
            case 0:
                DelayKt.launch(taskOwner.context);
                return unit;
            default:
                Context context = taskOwner.context;
                context.getClass();
                WorkConstraints constraints = WorkConstraints.DEFAULT;
                WorkScheduler instance = WorkScheduler.getInstance(context);
                List enqueue = Collections2.listOf(new WorkBuilder(InstallationWorker.class).setConstraints(constraints).build());
                // The request is enqueued under a fixed unique work name, so every call targets
                // the same named chain; the numeric arguments go to UniqueWorkRequest as given.
                UniqueWorkRequest workChain = new UniqueWorkRequest(instance, "onside.installations.conclude", 4, enqueue, 0);
                workChain.enqueue();
                return unit;
        }
    }
}

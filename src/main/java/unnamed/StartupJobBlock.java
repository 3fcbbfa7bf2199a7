package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched body of one startup job (index 0 or 1 of StartupJobs): runs that job's suspend
 * function in the coroutine it is launched in.
 */
public final class StartupJobBlock implements Function2<Object, Object, Object> {
    public final StartupJobs jobs;
    public final Continuation completion;
    public final int index;

    public StartupJobBlock(StartupJobs jobs, Continuation completion, int index) {
        this.jobs = jobs;
        this.completion = completion;
        this.index = index;
    }

    /** scope is the coroutine's scope; the result is the job's or the suspension marker. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return jobs.actions[index].invoke(continuation);
    }
}

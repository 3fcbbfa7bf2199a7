package unnamed;

/**
 * A new job that coroutines can run under as their parent: kotlinx.coroutines' completable job,
 * usable as a context element.
 */
public class ParentJob extends kotlinx.coroutines.JobImpl implements CoroutineContextHolder {
    public ParentJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}

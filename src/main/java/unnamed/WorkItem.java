package unnamed;

/**
 * One queued piece of work for a ServiceWrapper's target: run may suspend (then it gives
 * COROUTINE_SUSPENDED and resumes the continuation when done).
 */
public interface WorkItem {
    Object run(Object target, Continuation2 continuation);
}

package unnamed;

/**
 * A job state that is not final yet (kotlinx.coroutines' Incomplete): whether the job is active,
 * and the list of its completion handlers, or null while a single handler stands alone.
 */
public interface IncompleteState {
    boolean isActive();

    NodeChain getList();
}

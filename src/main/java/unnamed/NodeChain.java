package unnamed;

/**
 * The head of a job's list of completion handlers (kotlinx.coroutines' NodeList): an active
 * IncompleteState whose list is itself.
 */
public class NodeChain extends Node implements IncompleteState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeChain getList() {
        return this;
    }
}

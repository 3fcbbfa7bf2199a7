package unnamed;

/**
 * The job side of completion handlers (kotlinx.coroutines' JobSupport state): its state is a single
 * handler node, an IncompleteState with a NodeChain of handlers, or a final value such as
 * AnimationRunner2.COMPLETED. Handlers swap it with UnsafeHolder at stateOffset.
 */
public class JobHandle implements ParentHandle {
    public static final long stateOffset = UnsafeHolder.offset(JobHandle.class, "state");

    private volatile Object state;

    public JobHandle(Object state) {
        this.state = state;
    }

    public final Object getState() {
        return state;
    }
}

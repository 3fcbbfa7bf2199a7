package unnamed;

/** An event saying that something failed, which a FlowHolder keeps (CombinedFunction kind 2). */
public interface FailureEvent {
}

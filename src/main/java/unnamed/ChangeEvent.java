package unnamed;

/** An event saying that something changed, which a FlowHolder buffers (CombinedFunction kind 2). */
public interface ChangeEvent {
}

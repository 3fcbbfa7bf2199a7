package unnamed;

/** The composition that a failing effect coroutine belongs to: says where in it the failure happened. */
public interface ErrorOwner {
    /** A readable trace of the composition's groups around the failing effect. */
    String compositionTrace();
}

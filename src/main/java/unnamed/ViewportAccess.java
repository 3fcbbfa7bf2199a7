package unnamed;

/**
 * A coroutine waiting for the viewport's next frame; UnitContinuation resumes it with Unit.
 */
public interface ViewportAccess extends Continuation2 {
}

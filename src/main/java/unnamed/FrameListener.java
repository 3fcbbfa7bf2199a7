package unnamed;

/**
 * Told when a frame has come; the frame is the host's frame object (UnitContinuation ignores it).
 */
public interface FrameListener {
    void resume(Object frame);
}

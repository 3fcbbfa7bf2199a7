package unnamed;

/**
 * The node that seeks of the playback nodes below it go through: it records the last requested
 * offset and applies it through the request's callback.
 */
public class SeekCoordinator extends ModifierNode implements TraversableNode {
    /** The last offset sought (packed x/y pixels); -1 before any seek. */
    public long position = -1L;

    @Override
    public final Object traverseKey() {
        return SeekCoordinatorKey.INSTANCE;
    }

    /** Records offset and applies it. */
    public final void seek(long offset, Runnable apply) {
        this.position = offset;
        apply.run();
    }
}

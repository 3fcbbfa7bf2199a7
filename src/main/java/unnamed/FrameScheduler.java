package unnamed;

/**
 * Where a host view's end-of-frame work is scheduled (Compose's frame-end scheduler), under the
 * parent context of its compositions.
 */
public final class FrameScheduler {
    public final LocalMap parent;

    public FrameScheduler(LocalMap parent) {
        this.parent = parent;
    }
}

package unnamed;

/** A composition slot value that wraps another value (content). */
public final class WrappedSlot {
    public final Object content;

    public WrappedSlot(Object content) {
        this.content = content;
    }
}

package unnamed;

/** The composition path to an object (groups from it up to the root) and the composer tag. */
public final class ComposedResult {
    public final java.util.List path;
    public final Object tag;

    public ComposedResult(java.util.List path, Object tag) {
        this.path = path;
        this.tag = tag;
    }
}

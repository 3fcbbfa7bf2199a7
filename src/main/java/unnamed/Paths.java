package unnamed;

/** Makes ShapePaths. */
public final class Paths {
    private Paths() {
    }

    /** A new empty path. */
    public static ShapePath create() {
        return new ShapePath();
    }
}

package unnamed;

/** Marks movable content being moved between compositions (the content's key). */
public final class MovableMarker {
    public final Object key;

    public MovableMarker(Object key) {
        this.key = key;
    }
}

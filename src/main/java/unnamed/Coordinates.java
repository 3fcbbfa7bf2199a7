package unnamed;

/**
 * Where a laid-out node sits (Compose's LayoutCoordinates): its size (packed IntSize), its
 * parents, and conversions of packed offsets between its own space and the root, window and
 * screen. localBoundingBoxOf gives the bounds of another node in this one's space.
 */
public interface Coordinates {
    long getSize();

    boolean isAttached();

    Coordinates getParentLayoutCoordinates();

    Coordinates getParentCoordinates();

    long localToRoot(long relativeToLocal);

    long windowToLocal(long relativeToWindow);

    long localToWindow(long relativeToLocal);

    long localToRootOffset(long relativeToRoot);

    long localToScreen(long relativeToLocal);

    long positionInAncestor(Coordinates ancestor, long offset);

    long positionOf(Coordinates source, long offset);

    Bounds localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds);

    void transformToScreen(float[] matrix);

    void transformFrom(Coordinates sourceCoordinates, float[] matrix);
}

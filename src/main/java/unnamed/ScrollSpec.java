package unnamed;

/**
 * How far to scroll so that an item (offset and size along the scroll axis) shows in a container:
 * nothing when it shows whole or is larger than the container, else the nearer edge is aligned.
 */
public class ScrollSpec {
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0 && trailing <= containerSize || offset < 0 && trailing > containerSize) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }
}

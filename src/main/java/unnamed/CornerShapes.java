package unnamed;

/**
 * Makes rounded-corner shapes (radii in dp).
 */
public final class CornerShapes {
    private CornerShapes() {
    }

    /** All four corners with one radius. */
    public static CornerShape rounded(float radius) {
        return new CornerShape(radius, radius, radius, radius);
    }

    public static CornerShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new CornerShape(topStart, topEnd, bottomEnd, bottomStart);
    }
}

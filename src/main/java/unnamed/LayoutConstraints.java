package unnamed;

/**
 * Stand-in for Compose's Constraints: the smallest and largest width and height, in px, that a
 * layout may take; INFINITY leaves a side unbounded.
 */
public final class LayoutConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public LayoutConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight); mask bits 1, 2, 4, 8 default them to 0, INFINITY, 0, INFINITY. */
    public static LayoutConstraints create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return new LayoutConstraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }
}

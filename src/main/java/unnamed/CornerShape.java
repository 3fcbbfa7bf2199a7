/*
 * Builds the pixel outline of a rectangle with rounded corners from four dp radii, converting each
 * through the screen density. Start and end corners become left and right according to the layout
 * direction. Equality, hashing and text all go by the four radii.
 */
package unnamed;

/**
 * A rectangle with rounded corners: each corner's radius in dp (top-start, top-end, bottom-end,
 * bottom-start), as Compose's RoundedCornerShape.
 */
public final class CornerShape implements OutlineShape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** size is packed as Compose packs a Size: width bits high, height bits low. */
    @Override
    public ShapeOutline createOutline(long size, Constraints2 layoutDirection, ScreenDensity density) {
        // The high 32 bits hold the width's float bits and the low 32 bits the height's, so a size
        // packed from width 100 and height 50 gives 100 here and 50 on the next line.
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        // Any direction other than Ltr counts as right-to-left and swaps start with end, so in
        // that case the top-left corner takes the topEnd radius.
        boolean ltr = layoutDirection == Constraints2.Ltr;
        return new Rounded(new Bounds(0.0F, 0.0F, width, height),
                density.toPx(ltr ? topStart : topEnd), density.toPx(ltr ? topEnd : topStart),
                density.toPx(ltr ? bottomEnd : bottomStart), density.toPx(ltr ? bottomStart : bottomEnd));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape that = (CornerShape) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
        // this consistent with Float.hashCode below.
        return Float.compare(topStart, that.topStart) == 0 && Float.compare(topEnd, that.topEnd) == 0
                && Float.compare(bottomEnd, that.bottomEnd) == 0 && Float.compare(bottomStart, that.bottomStart) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31 + Float.hashCode(bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + ", " + topEnd + ", " + bottomEnd + ", " + bottomStart + ")";
    }

    /** The outline of a rounded rectangle: its bounds and corner radii in pixels (left to right). */
    public static final class Rounded extends ShapeOutline {
        public final Bounds bounds;
        public final float topLeft;
        public final float topRight;
        public final float bottomRight;
        public final float bottomLeft;

        public Rounded(Bounds bounds, float topLeft, float topRight, float bottomRight, float bottomLeft) {
            this.bounds = bounds;
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            this.bottomLeft = bottomLeft;
        }

        @Override
        public Bounds getBounds() {
            return bounds;
        }
    }
}

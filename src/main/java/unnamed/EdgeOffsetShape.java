/*
 * Builds an outline by combining, with path operation 0, the inner shape's path and a small square
 * of the shared corner shape. The square sits at the bottom corner chosen by the layout direction.
 * For example, at density 1 with offset 4 and size 100x50, the side is 2+2+4 = 8. The square's top
 * is at 50-8+2 = 44 and its left edge is at 94 for ordinal 0 or at -2 for ordinal 1, so it
 * overhangs the edge by 2 px.
 */
package unnamed;

public final class EdgeOffsetShape implements OutlineShape {
    public final OutlineShape inner;
    public final float offset;

    public EdgeOffsetShape(OutlineShape inner, float offset) {
        super();

        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public final ShapeOutline createOutline(long size, Constraints2 layoutDirection, ScreenDensity density) {
        // The 2 dp rim width, in pixels, is counted twice in the square's side.
        float shapeWidth = density.dpToPx(2.0F);
        float totalShapeWidth = 2.0F * shapeWidth + density.dpToPx(offset);

        // Packs the square's width into the high 32 bits and its height into the low 32 bits, both
        // equal to totalShapeWidth.
        long squareSizeToOffset = (long) Float.floatToRawIntBits(totalShapeWidth) << 32 | (long) Float.floatToRawIntBits(totalShapeWidth) & 0xFFFFFFFFL;
        CornerShape folderShape = Shapes.shape;

        ShapePath fromOval = Paths.create();
        Path2.addOutline(fromOval, inner.createOutline(size, layoutDirection, density));

        ShapePath toOval = Paths.create();
        Path2.addOutline(toOval, folderShape.createOutline(squareSizeToOffset, layoutDirection, density));

        ShapePath translated = Paths.create();
        // Despite its name, this is the square's vertical position, derived from the height in the
        // low 32 bits of size.
        float width = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - totalShapeWidth + shapeWidth;
        long offsetToSquare;
        // Ordinal 0 places the square at the right edge, using the width from the high bits, and
        // ordinal 1 places it just past the left edge.
        switch (layoutDirection.ordinal()) {
            case 0: {
                offsetToSquare = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) - totalShapeWidth + shapeWidth) << 32 | (long) Float.floatToRawIntBits(width) & 0xFFFFFFFFL;
                break;
            }
            case 1: {
                offsetToSquare = (long) Float.floatToRawIntBits(0f - shapeWidth) << 32 | (long) Float.floatToRawIntBits(width) & 0xFFFFFFFFL;
                break;
            }
            default: {
                // Any other direction is reported through ErrorLog.unreachable and yields no
                // outline.
                ErrorLog.unreachable();
                return null;
            }
        }
        translated.addPath(toOval, offsetToSquare);

        ShapePath resultPath = Paths.create();
        resultPath.op(fromOval, translated, 0);
        return new PathOutline(resultPath);
    }
}

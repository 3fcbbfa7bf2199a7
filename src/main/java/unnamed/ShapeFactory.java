/*
 * Outline factory for rectangles sized from packed width and height. Kind 0 extends the rectangle
 * 30 dp past its top and bottom edges, kind 1 extends it past its left and right edges, and any
 * other kind gives the plain rectangle.
 */
package unnamed;

public final class ShapeFactory implements OutlineShape {

    public static final ShapeFactory START_SHAPE;

    public static final ShapeFactory TOP_SHAPE;

    public final int kind;

    static {
        TOP_SHAPE = new ShapeFactory(0);
        START_SHAPE = new ShapeFactory(1);
    }

    public ShapeFactory(int kind) {

        this.kind = kind;

    }

    @Override
    public final ShapeOutline createOutline(long size, Constraints2 layoutDirection, ScreenDensity density) {
        int kind = this.kind;
        float extent;
        if (kind != 0) {
            if (kind != 1) {
                // size holds the width's float bits in its high 32 bits and the height's in its
                // low 32 bits; for 100 by 40 px the bounds are 0, 0, 100, 40.
                return (ShapeOutline)(new RectOutline(new Bounds(0.0F, 0.0F, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)))));
            } else {
                // 30 dp is converted to pixels with the density; at density 2 the kind 1 bounds
                // for 100 by 40 become -60, 0, 160, 40.
                extent = density.toPx((float)30);
                return (ShapeOutline)(new RectOutline(new Bounds(-extent, 0.0F, Float.intBitsToFloat((int)(size >> 32)) + extent, Float.intBitsToFloat((int)(size & 4294967295L)))));
            }
        } else {
            extent = density.toPx((float)30);
            return (ShapeOutline)(new RectOutline(new Bounds(0.0F, -extent, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)) + extent)));
        }
    }

    @Override
    public String toString() {
        // Only kind 2 prints as RectangleShape; the two shared instances use kinds 0 and 1.
        return this.kind != 2 ? super.toString() : "RectangleShape";
    }
}

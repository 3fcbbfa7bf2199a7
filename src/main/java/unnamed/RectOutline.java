package unnamed;

/**
 * An outline that is a rectangle, with corners rounded by cornerRadius pixels (0 for square
 * corners).
 */
public final class RectOutline extends ShapeOutline {
    public final Bounds rect;
    public final float cornerRadius;

    public RectOutline(Bounds rect) {
        this(rect, 0.0F);
    }

    public RectOutline(Bounds rect, float cornerRadius) {
        this.rect = rect;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public Bounds getBounds() {
        return this.rect;
    }

    @Override
    public String toString() {
        return "Outline(" + this.rect + (this.cornerRadius > 0.0F ? ", radius=" + this.cornerRadius : "") + ")";
    }
}

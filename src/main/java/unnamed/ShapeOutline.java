package unnamed;

/**
 * The outline of a shape at one size (Compose's Outline): bounds is the rectangle it fits in.
 */
public abstract class ShapeOutline {
    public abstract Bounds getBounds();
}

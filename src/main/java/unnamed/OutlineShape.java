package unnamed;

/**
 * A shape (Compose's Shape): gives the outline it has at a size (packed floats, width in the high
 * 32 bits, height in the low), in a layout direction, at a density.
 */
public interface OutlineShape {
    ShapeOutline createOutline(long size, Constraints2 layoutDirection, ScreenDensity density);
}

package unnamed;

/**
 * Rounded shapes in common use: DEFAULT is the circle (corners of 50%).
 */
public final class RoundedOutlineShapes {
    public static final RoundedOutlineShape DEFAULT = new RoundedOutlineShape(50.0F);

    private RoundedOutlineShapes() {
    }
}

package unnamed;

/** Shared shapes. */
public final class Shapes {
    /**
     * A circle (for a square size): corners rounded past half the side, which a path clamps to
     * half the side.
     */
    public static final CornerShape shape = CornerShapes.rounded(100000.0F);

    private Shapes() {
    }
}

package unnamed;

/** Operations on PackedConstraints. */
public final class ConstraintsOps {
    private ConstraintsOps() {
    }

    /**
     * Constraints seen along orientation's main axis: width first for Horizontal; for Vertical
     * width and height change places, so the main axis always reads as the width.
     */
    public static long forOrientation(long constraints, Orientation orientation) {
        if (orientation == Orientation.Horizontal) {
            return constraints;
        }
        return PackedConstraints.pack(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints),
                PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
    }
}

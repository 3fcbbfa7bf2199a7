package unnamed;

/**
 * The measure policy of a Box (Compose's rememberBoxMeasurePolicy): children placed on top of
 * each other at contentAlignment.
 */
public final class BoxLayouts {
    private static final LayoutPolicy DEFAULT = new LayoutPolicy(LayoutPolicy.BOX, Alignments.TOP_START, null, false);

    private BoxLayouts() {
    }

    public static LayoutPolicy boxPolicy(BoxAlignment contentAlignment, boolean propagateMinConstraints) {
        if (contentAlignment.equals(Alignments.TOP_START) && !propagateMinConstraints) {
            return DEFAULT;
        }
        return new LayoutPolicy(LayoutPolicy.BOX, contentAlignment, null, propagateMinConstraints);
    }

    public static LayoutPolicy measurePolicy(BoxAlignment contentAlignment, boolean propagateMinConstraints) {
        return boxPolicy(contentAlignment, propagateMinConstraints);
    }

    public static LayoutPolicy policy(BoxAlignment contentAlignment, boolean propagateMinConstraints) {
        return boxPolicy(contentAlignment, propagateMinConstraints);
    }

    /** A Row's policy: children side by side, arranged by arrangement, aligned vertically by alignment. */
    public static LayoutPolicy rowPolicy(Object arrangement, BoxAlignment alignment, Composer composer, int changed) {
        return new LayoutPolicy(LayoutPolicy.ROW, alignment, arrangement, false);
    }

    /** A Column's policy: children one below the other, aligned horizontally by alignment. */
    public static LayoutPolicy columnPolicy(Object arrangement, BoxAlignment alignment, Composer composer, int changed) {
        return new LayoutPolicy(LayoutPolicy.COLUMN, alignment, arrangement, false);
    }
}

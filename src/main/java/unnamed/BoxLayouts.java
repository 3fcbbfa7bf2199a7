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
}

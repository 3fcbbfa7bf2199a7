package unnamed;

/**
 * The measure policy of a Box, Row or Column: its kind, the alignment of its children and, for
 * rows and columns, the arrangement along the main axis. The stand-in records it on the node;
 * nothing is measured.
 */
public final class LayoutPolicy implements MeasurePolicy {
    public static final String BOX = "box";
    public static final String ROW = "row";
    public static final String COLUMN = "column";
    private final String kind;
    public final BoxAlignment alignment;
    public final Object arrangement;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(String kind, BoxAlignment alignment, Object arrangement, boolean propagateMinConstraints) {
        this.kind = kind;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String kind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy p = (LayoutPolicy) other;
        return p.kind.equals(this.kind) && java.util.Objects.equals(p.alignment, this.alignment)
                && java.util.Objects.equals(p.arrangement, this.arrangement) && p.propagateMinConstraints == this.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.kind, this.alignment, this.arrangement, this.propagateMinConstraints);
    }

    @Override
    public String toString() {
        return this.kind + "(" + this.alignment + (this.arrangement != null ? ", " + this.arrangement : "") + ")";
    }
}

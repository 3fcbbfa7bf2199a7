package unnamed;

/**
 * A lazy layout's beyond-bounds modifier node: lets a focus search compose items past the visible
 * ones. Directions: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below; after, right and below
 * go forward (backward when the layout is reversed).
 */
public class BeyondBoundsNode extends ModifierNode {
    /** The scope of a layout with nothing to extend. */
    public static final BeyondBoundsScope emptyScope = new BeyondBoundsScope(null, null, 0);

    public final BeyondBoundsState state;
    public final BeyondBoundsInfo info;
    public final boolean reverseLayout;

    public BeyondBoundsNode(BeyondBoundsState state, BeyondBoundsInfo info, boolean reverseLayout) {
        this.state = state;
        this.info = info;
        this.reverseLayout = reverseLayout;
    }

    public boolean isForward(int direction) {
        boolean forward = direction == 2 || direction == 4 || direction == 6;
        return forward != reverseLayout;
    }

    /** Whether items lie past interval in direction. */
    public boolean hasMoreContent(Interval interval, int direction) {
        if (isForward(direction)) {
            return interval.end < state.itemCount() - 1;
        }
        return interval.start > 0;
    }
}

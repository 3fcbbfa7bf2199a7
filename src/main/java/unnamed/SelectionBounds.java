package unnamed;

/**
 * A selected range (Compose's Selection): where it starts and where it ends, each a BoundPoint.
 */
public final class SelectionBounds {
    public final BoundPoint first;
    public final BoundPoint second;

    public SelectionBounds(BoundPoint first, BoundPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "Selection(start=" + first + ", end=" + second + ")";
    }
}

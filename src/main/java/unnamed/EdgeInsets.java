/*
 * Immutable left, top, right and bottom insets in int units that convert to and from
 * android.graphics.Insets. Every factory goes through of, which returns the shared ZERO for
 * all-zero values, and union and intersection combine two insets side by side.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // All-zero input reuses ZERO instead of allocating; any other values get a new instance,
        // so compare instances with equals rather than ==.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        Insets of;
        of = InsetsHelper.of(this.left, this.top, this.right, this.bottom);
        return of;
    }

    @Override
    public final int hashCode() {
        // Folds the sides in the order left, top, right, bottom with factor 31; for example (1, 2,
        // 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public static EdgeInsets union(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        // Takes the larger value on each side; for example (1, 5, 0, 2) and (3, 2, 0, 2) give (3,
        // 5, 0, 2).
        return of(Math.max(edgeInsets.left, edgeInsets2.left), Math.max(edgeInsets.top, edgeInsets2.top), Math.max(edgeInsets.right, edgeInsets2.right), Math.max(edgeInsets.bottom, edgeInsets2.bottom));
    }

    public static EdgeInsets intersection(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        // Takes the smaller value on each side, so the same two inputs give (1, 2, 0, 2).
        return of(Math.min(edgeInsets.left, edgeInsets2.left), Math.min(edgeInsets.top, edgeInsets2.top), Math.min(edgeInsets.right, edgeInsets2.right), Math.min(edgeInsets.bottom, edgeInsets2.bottom));
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, so only another EdgeInsets with the same four sides is
        // equal.
        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
    }
}

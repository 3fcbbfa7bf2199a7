/*
 * Immutable rectangle given by four float edges, with value equality and a hash code built from
 * all four.
 */
package unnamed;

public final class FloatBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof FloatBounds) {
            // Float.compare treats NaN edges as equal to each other and 0.0 as unequal to -0.0,
            // matching the bits Float.hashCode uses.
            FloatBounds bounds = (FloatBounds)other;
            // All four edges are compared with Float.compare rather than ==.
            return Float.compare(this.left, bounds.left) == 0 && Float.compare(this.top, bounds.top) == 0 && Float.compare(this.right, bounds.right) == 0 && Float.compare(this.bottom, bounds.bottom) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Edges are folded in left, top, right, bottom order, each through Float.hashCode or
        // HashCodes.mixFloat with 31.
        return Float.hashCode(this.bottom) + HashCodes.mixFloat(this.right, HashCodes.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}

/*
 * Describes a fixed touch-bounds expansion with no fields: 10 on start and end, 40 on top and
 * bottom, and layout-direction awareness set to true. equals, hashCode and toString are all built
 * only from these constants.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DpTouchBoundsExpansion)) return false;

        // Every compared pair is the same constant, so any two instances are equal, which matches
        // a hashCode that is the same for all of them.
        return Float.compare(10.0f, 10.0f) == 0 && Float.compare(40.0f, 40.0f) == 0 && Float.compare(10.0f, 10.0f) == 0 && Float.compare(40.0f, 40.0f) == 0 && true;
    }

    @Override
    public final int hashCode() {
        // Folds the four floats in start, top, end, bottom order with multiplier 31, then adds the
        // boolean's hash.
        final int hash = HashCodes.mixFloat(40.0f, HashCodes.mixFloat(10.0f, HashCodes.mixFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        final int hashCode = Boolean.hashCode(true);
        return hash + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DpTouchBoundsExpansion(start=");
        sb.append(Dp.toDp(10.0f));
        sb.append(", top=");
        sb.append(Dp.toDp(40.0f));
        sb.append(", end=");
        sb.append(Dp.toDp(10.0f));
        sb.append(", bottom=");
        sb.append(Dp.toDp(40.0f));
        sb.append(", isLayoutDirectionAware=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Flow-layout overflow state fixed at Clip with zero minimum lines and zero minimum cross-axis
 * size. Because it has no fields, all instances are equal and share one hash and string.
 * computeOverflowSizes switches the constraints to horizontal orientation and, for each non-null
 * source, derives a main-axis size from the maximum and a second value from it, packed into an
 * IntPair.
 */
package unnamed;

public final class FlowLayoutOverflowState {

    public final void computeOverflowSizes(NumericSource numericSource, NumericSource numericSource2, long j) {
        // The constraints are switched to horizontal, so mainAxisMax reads the bound along the
        // horizontal axis.
        long f = ConstraintsOps.forOrientation(j, Orientation.Horizontal);
        if (numericSource != null) {
            int transformSecond = numericSource.transformSecond(PackedConstraints.mainAxisMax(f));
            long packed = IntPair.pack(transformSecond, numericSource.readInt(transformSecond));
            new IntPair(packed);
        }
        if (numericSource2 != null) {
            int transformSecond2 = numericSource2.transformSecond(PackedConstraints.mainAxisMax(f));
            long packed2 = IntPair.pack(transformSecond2, numericSource2.readInt(transformSecond2));
            new IntPair(packed2);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the constant Clip and zeros, so every instance hashes alike,
        // as equals requires.
        int mixed = HashCodes.mixInt(0, OverflowType.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + mixed;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}

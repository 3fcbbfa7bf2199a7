/*
 * Adapts PaddingValues to InsetsProvider by turning each side's Dp amount into whole pixels with
 * the Density passed in. The left and right sides also take a Constraints2 direction, which is
 * passed through to the wrapped values.
 */
package unnamed;

/**
 * Insets backed by padding values, rounded to pixels.
 */
public final class PaddingValuesImpl implements InsetsProvider {

    public final PaddingValues values;

    public PaddingValuesImpl(
        PaddingValues values
    ) {
        this.values = values;
    }

    @Override
    public final int calculateTopPadding(Density density) {
        return density.roundToPx(values.calculateTopPadding());
    }

    @Override
    public final int calculateLeftPadding(Density density, Constraints2 layoutDirection) {
        return density.roundToPx(values.calculateLeftPadding(layoutDirection));
    }

    @Override
    public final int calculateBottomPadding(Density density) {
        return density.roundToPx(values.calculateBottomPadding());
    }

    @Override
    public final int calculateRightPadding(Density density, Constraints2 layoutDirection) {
        return density.roundToPx(values.calculateRightPadding(layoutDirection));
    }

    /**
     * Equality and hashing defer to the wrapped values, so wrappers around equal PaddingValues are
     * equal and hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaddingValuesImpl)) return false;
        return Equality.areEqual(((PaddingValuesImpl) other).values, values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    /**
     * Always reports left, top, right and bottom as Dp using the Ltr direction, whatever direction
     * the insets are later queried with.
     */
    @Override
    public final String toString() {
        PaddingValues pv = this.values;
        return "PaddingValues(" +
            Dp.toDp(pv.calculateLeftPadding(Constraints2.Ltr)) + ", " +
            Dp.toDp(pv.calculateTopPadding()) + ", " +
            Dp.toDp(pv.calculateRightPadding(Constraints2.Ltr)) + ", " +
            Dp.toDp(pv.calculateBottomPadding()) +
            ")";
    }
}

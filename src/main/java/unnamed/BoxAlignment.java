package unnamed;

/**
 * Where content sits inside the space it is given (Compose's BiasAlignment): a horizontal and a
 * vertical bias from -1 (start/top) through 0 (centre) to 1 (end/bottom). A row's vertical
 * alignment and a column's horizontal alignment are BoxAlignments too: each reads only its own
 * axis.
 */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlignment && Float.compare(((BoxAlignment) other).horizontalBias, this.horizontalBias) == 0
                && Float.compare(((BoxAlignment) other).verticalBias, this.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public String toString() {
        return "Alignment(" + this.horizontalBias + ", " + this.verticalBias + ")";
    }
}

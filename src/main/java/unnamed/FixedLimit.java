package unnamed;

/**
 * A target size side given in pixels.
 */
public final class FixedLimit implements SizeDimension {
    public final int limit;

    public FixedLimit(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedLimit && ((FixedLimit) other).limit == this.limit;
    }

    @Override
    public int hashCode() {
        return this.limit;
    }

    @Override
    public String toString() {
        return String.valueOf(this.limit);
    }
}

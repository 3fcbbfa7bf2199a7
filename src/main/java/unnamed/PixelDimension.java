package unnamed;

/** A side of a given number of pixels. */
public final class PixelDimension extends Dimension {
    public final int px;

    public PixelDimension(int px) {
        if (px <= 0) throw new IllegalArgumentException("px must be > 0.");
        this.px = px;
    }
}

package unnamed;

/** A decoded image and whether it was decoded below its full size. */
public final class DecodeResult {
    public final Image image;
    public final boolean isSampled;

    public DecodeResult(Image image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}

package unnamed;

/** The size an image is requested at: each side a Dimension (pixels or undefined). */
public final class ImageSize {
    /** The image's own size: both sides undefined. */
    public static final ImageSize ORIGINAL = new ImageSize(Dimension.UNDEFINED, Dimension.UNDEFINED);

    public final Dimension width;
    public final Dimension height;

    public ImageSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    /** The pixels of a side, or fallback when that side is undefined. */
    public static int pxOr(Dimension side, int fallback) {
        return side instanceof PixelDimension ? ((PixelDimension) side).px : fallback;
    }
}

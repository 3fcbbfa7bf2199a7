package unnamed;

/** Content scales of images (Compose's ContentScale). */
public final class ScaleModes {
    /** ContentScale.Crop: fills the bounds keeping the aspect ratio; what overflows is cut off. */
    public static final String DEFAULT = "Crop";

    private ScaleModes() {
    }
}

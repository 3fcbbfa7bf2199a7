package unnamed;

/** Heights in dp of a header card's image, in the light and the dark theme. */
public final class ImageSizes {
    public static final float lightHeight = 180.0F;
    public static final float darkHeight = 200.0F;

    private ImageSizes() {
    }
}

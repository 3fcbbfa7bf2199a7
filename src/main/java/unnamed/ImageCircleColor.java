package unnamed;

/** The colour (ARGB) behind a round avatar in a push notification. */
public final class ImageCircleColor {
    public final int color;

    public ImageCircleColor(int color) {
        this.color = color;
    }
}

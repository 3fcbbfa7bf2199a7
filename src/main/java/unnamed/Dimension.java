package unnamed;

/** One side of an ImageSize: PixelDimension, or UNDEFINED (follow the image). */
public class Dimension {
    public static final Dimension UNDEFINED = new Dimension();
}

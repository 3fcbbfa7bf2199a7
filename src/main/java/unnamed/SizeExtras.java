package unnamed;

/** Keys of the size limits of a decode. */
public final class SizeExtras {
    /** The largest bitmap a decode may produce: 4096 x 4096 pixels unless set. */
    public static final ExtraKey MAX_BITMAP_SIZE = new ExtraKey(
            new ImageSize(new PixelDimension(4096), new PixelDimension(4096)));

    private SizeExtras() {
    }
}

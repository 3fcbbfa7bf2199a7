package unnamed;

/** An image's EXIF orientation: clockwise rotation in degrees and whether it is mirrored. */
public final class ExifData {
    public static final ExifData NONE = new ExifData(0, false);

    public final int rotationDegrees;
    public final boolean isFlipped;

    public ExifData(int rotationDegrees, boolean isFlipped) {
        this.rotationDegrees = rotationDegrees;
        this.isFlipped = isFlipped;
    }
}

/*
 * Reads the orientation tag once in the constructor, then turns it into a mirroring flag and a
 * clockwise rotation that together describe the image's orientation.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;

/** Reads the EXIF orientation of an image: rotation and mirroring. */
public final class ExifReader {
    /** Whether EXIF orientation is read at all. */
    public static boolean enabled = true;

    private final int orientation;

    public ExifReader(ExifInputStream in) throws IOException {
        // A missing tag reads as ORIENTATION_NORMAL, which both methods map to no mirroring and 0
        // degrees.
        this.orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
    }

    public boolean isFlipped() {
        // Transpose and transverse mirror as well as rotate, so they count as flipped here.
        return orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL
                || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL
                || orientation == ExifInterface.ORIENTATION_TRANSPOSE
                || orientation == ExifInterface.ORIENTATION_TRANSVERSE;
    }

    public int getRotationDegrees() {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            // A vertical flip is a horizontal flip turned 180 degrees, so it pairs 180 here with
            // flipped in isFlipped.
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            // Covers normal, horizontal flip, undefined and unknown values.
            default:
                return 0;
        }
    }
}

package unnamed;

import android.graphics.Bitmap;

/** Keys of the bitmap decode settings. */
public final class DecodeExtras {
    /** The ColorSpace to decode into; null keeps the image's own. */
    public static final ExtraKey COLOR_SPACE = new ExtraKey(null);
    public static final ExtraKey PREMULTIPLIED = new ExtraKey(Boolean.TRUE);
    public static final ExtraKey BITMAP_CONFIG = new ExtraKey(Bitmap.Config.ARGB_8888);
    /** Whether an opaque JPEG may decode as RGB_565. */
    public static final ExtraKey ALLOW_RGB_565 = new ExtraKey(Boolean.FALSE);

    private DecodeExtras() {
    }
}

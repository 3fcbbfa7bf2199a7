package unnamed;

import android.graphics.Paint;

/** Shared pieces of bitmap decoding. */
public final class DecodeUtils {
    /** Draws transformed bitmaps with filtering. */
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private DecodeUtils() {
    }
}

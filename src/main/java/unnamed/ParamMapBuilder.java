package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Turns drawables into bitmaps of a given size (for notification images). */
public final class ParamMapBuilder {
    private ParamMapBuilder() {
    }

    /** drawable drawn into a new width x height ARGB bitmap. */
    public static Bitmap resize(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}

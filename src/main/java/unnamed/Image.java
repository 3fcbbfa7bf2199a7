package unnamed;

import android.graphics.drawable.Drawable;

/** A decoded image, held as an Android Drawable. */
public final class Image {
    public final Drawable drawable;

    public Image(Drawable drawable) {
        this.drawable = drawable;
    }

    public static Image asImage(Drawable drawable) {
        return new Image(drawable);
    }
}

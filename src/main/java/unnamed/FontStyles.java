package unnamed;

import android.graphics.Typeface;

/**
 * Turns a font style and weight into the platform's typeface style.
 */
public final class FontStyles {
    private FontStyles() {
    }

    /** style 1 is italic; a weight of 600 or more is bold. */
    public static int getAndroidTypefaceStyle(int style, FontWeight weight) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}

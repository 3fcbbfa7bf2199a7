package unnamed;

import android.graphics.Typeface;

/**
 * Makes the platform typefaces for a font family, weight and style (0 normal, 1 italic).
 */
public interface PlatformTypefaces {
    Typeface createDefault(int style, FontWeight weight);

    Typeface createNamed(GenericFontFamily family, FontWeight weight, int style);
}

package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme facts of a context.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** True when the context's configuration is in night mode. */
    public static boolean isDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}

package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Describes the device's screen for the backend: width and height in dp.
 */
public final class ScreenInfoService {
    public final Context context;

    public ScreenInfoService(Context context) {
        this.context = context;
    }

    /** "WIDTHxHEIGHT" in dp, e.g. "411x891". */
    public String screenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density) + "x" + Math.round(metrics.heightPixels / metrics.density);
    }
}

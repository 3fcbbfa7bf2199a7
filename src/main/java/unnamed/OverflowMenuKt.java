package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

/** Options for activities started from the overflow menu's actions. */
public final class OverflowMenuKt {
    private OverflowMenuKt() {
    }

    /**
     * options allowing the PendingIntent it is sent with to start its activity from the background
     * (from API 34, where that must be granted; 1 is MODE_BACKGROUND_ACTIVITY_START_ALLOWED).
     */
    public static ActivityOptions withDefaults(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(1);
        }
        return options;
    }
}

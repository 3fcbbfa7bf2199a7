package unnamed;

import android.app.ActivityOptions;

/**
 * Activity options for sending a text-classifier action's pending intent.
 */
public final class OptionsHelper {
    private OptionsHelper() {
    }

    /** options, allowed to start the action's activity from the background (API 34+). */
    public static ActivityOptions configure(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}

package unnamed;

import android.app.Activity;

/**
 * The splash screen before Android 12: the window shows the launch theme until content is set;
 * install switches the activity to the application's own theme for what follows.
 */
public class LegacySplashScreen {
    public final Activity activity;

    public LegacySplashScreen(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        int theme = activity.getApplicationInfo().theme;
        if (theme != 0) {
            activity.setTheme(theme);
        }
    }
}

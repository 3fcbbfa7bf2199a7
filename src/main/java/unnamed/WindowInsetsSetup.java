package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Draws the activity edge to edge: its content goes behind the status and navigation bars, and
 * the screens pad themselves by the insets.
 */
public final class WindowInsetsSetup {
    private WindowInsetsSetup() {
    }

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
}

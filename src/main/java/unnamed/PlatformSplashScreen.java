package unnamed;

import android.app.Activity;

/**
 * The splash screen of Android 12 and later, drawn by the system: install removes it as soon as
 * the first frame is ready, without an exit animation.
 */
public final class PlatformSplashScreen {
    public final Activity activity;

    public PlatformSplashScreen(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
    }
}

package unnamed;

import android.app.Activity;

/**
 * The splash screen of Android 12 and later, drawn by the system: install removes it as soon as
 * the first frame is ready, without an exit animation, instead of switching themes.
 */
public final class PlatformSplashScreen extends LegacySplashScreen {
    public PlatformSplashScreen(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
    }
}

package unnamed;

import android.view.WindowInsets;

/** A window's insets as a listener gets them (AndroidX's WindowInsetsCompat); CONSUMED: none left. */
public final class WindowInsetsInfo {
    public static final WindowInsetsInfo CONSUMED = new WindowInsetsInfo(null);

    public final InsetsSource holder;

    public WindowInsetsInfo(WindowInsets insets) {
        this.holder = new InsetsSource(insets);
    }
}

/*
 * Singleton that writes a fixed cutout mode into window layout parameters.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutApplier {

    public static final DisplayCutoutApplier instance;

    static {
        instance = new DisplayCutoutApplier();
    }

    public final void applyCutoutMode(WindowManager.LayoutParams params) {
        // Mutates the given params in place and keeps no reference to them.
        params.layoutInDisplayCutoutMode = 3;
    }
}

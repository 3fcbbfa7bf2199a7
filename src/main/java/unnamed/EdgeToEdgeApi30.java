/*
 * Sets light or dark status-bar icons through the window's insets controller, or through the
 * parent's pre-API-30 flags when the window has none.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** Status-bar appearance from API 30 on, through the window's insets controller. */
public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    public EdgeToEdgeApi30(Window window, View view) {
        super(window, view);
    }

    @Override
    public void setAppearanceLight(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            super.setAppearanceLight(light);
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask limits the change to the light-status-bar bit, so other appearance bits are
        // kept; value 0 clears it.
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}

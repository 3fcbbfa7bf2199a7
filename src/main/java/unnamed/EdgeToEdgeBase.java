package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar appearance of a window before API 30: a light appearance (dark icons) is the
 * decor view's light-status-bar flag, which needs the window to draw the bar's background.
 */
public class EdgeToEdgeBase extends ViewState {
    public final Window window;
    /** The view that has the input focus (the keyboard's target); kept for the window's content. */
    public final View view;

    public EdgeToEdgeBase(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    @Override
    public void setAppearanceLight(boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

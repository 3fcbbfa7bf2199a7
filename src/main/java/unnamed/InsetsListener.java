package unnamed;

import android.view.View;

/** Applies a window's insets to a view and says what is left of them (AndroidX's OnApplyWindowInsetsListener). */
public interface InsetsListener {
    WindowInsetsInfo applyWindowInsets(View view, WindowInsetsInfo insets);
}

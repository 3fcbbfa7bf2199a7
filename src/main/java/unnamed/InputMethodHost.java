package unnamed;

import android.view.View;

/**
 * A view that hosts a text input session; the input method manager is asked for through its context.
 */
public final class InputMethodHost {
    public final View view;

    public InputMethodHost(View view) {
        this.view = view;
    }
}

/*
 * Gaining focus sets the dialog window's soft-input mode so the keyboard shows; losing focus
 * leaves the mode as it was.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

/** Shows the soft keyboard while the dialog's text field has focus. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final PromptDialog dialog;

    public FocusListener(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // With no window there is nothing to set, so the event is ignored.
        if (hasFocus && dialog.dialog.getWindow() != null) {
            dialog.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}

/*
 * Shows a config's text in a popup just below an anchor view and returns the popup, so the caller
 * can dismiss it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Popups anchored to a view. */
public final class ViewActions {
    private ViewActions() {
    }

    public static PopupWindow showPopup(View anchor, Context context, PopupConfig config) {
        TextView text = new TextView(context);
        text.setText(config.text);
        // -2 is WRAP_CONTENT for width and height; true makes the popup focusable.
        PopupWindow popup = new PopupWindow(text, -2, -2, true);
        popup.showAsDropDown(anchor);
        return popup;
    }
}

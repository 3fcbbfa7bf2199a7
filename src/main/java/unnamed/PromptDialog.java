package unnamed;

import android.app.AlertDialog;
import android.widget.Button;

/** A dialog built by AlertBuilder. */
public final class PromptDialog {
    public final AlertDialog dialog;

    public PromptDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /** The button of that DialogInterface.BUTTON_* kind (after show()). */
    public Button getButton(int which) {
        return dialog.getButton(which);
    }
}

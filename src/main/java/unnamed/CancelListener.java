package unnamed;

import android.content.DialogInterface;

/** A dialog button that cancels the dialog. */
public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

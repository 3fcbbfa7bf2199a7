/*
 * Gets the system ClipboardManager from the held context each time it is asked; the manager is
 * never cached.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/** Copies to the system clipboard. */
public final class ClipboardHolder implements ClipboardTarget {
    private final Context context;

    public ClipboardHolder(Context context) {
        this.context = context;
    }

    public ClipboardManager getClipboardManager() {
        // The service lookup returns a plain Object, so it is cast to the clipboard manager type.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}

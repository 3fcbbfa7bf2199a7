package unnamed;

import android.content.Context;

/**
 * A navigation controller as it is restored from a saved Bundle (ActionDispatcher2): the context
 * whose class loader reads the saved entries, the state to restore, and whether the opening deep
 * link was already handled.
 */
public final class NavController {
    public final Context context;
    public final NavControllerState state = new NavControllerState();
    public boolean deepLinkHandled;

    public NavController(Context context) {
        this.context = context;
    }

    /** A new controller for context, with nothing restored yet. */
    public static NavController create(Context context) {
        return new NavController(context);
    }
}

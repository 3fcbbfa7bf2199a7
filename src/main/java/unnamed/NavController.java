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
    /** What the controller saves (ComposeLambdaDispatcher 17 writes it to a Bundle). */
    public final NavStateHolder holder = new NavStateHolder();
    public boolean deepLinkHandled;
    /** The routes opened with navigate, oldest first. */
    public final java.util.ArrayList<String> openedRoutes = new java.util.ArrayList<>();
    /** How the newest route was opened (a transition); null before any. */
    public Object transition;

    public NavController(Context context) {
        this.context = context;
    }

    /** A new controller for context, with nothing restored yet. */
    public static NavController create(Context context) {
        return new NavController(context);
    }

    /** Opens route on top of the current screen, shown with the given transition. */
    public void navigate(String route, Object transition) {
        openedRoutes.add(route);
        this.transition = transition;
    }
}

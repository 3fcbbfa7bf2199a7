package unnamed;

import android.content.Context;

/**
 * Opens the store's screens from outside the navigation graph (links, app cards): the app context,
 * the scope-bound lambda that finds the current navigator, and the navigation settings.
 */
public final class NavigationRouter {
    public final Context context;
    public final ScopedLambda navigator;
    public final NavigationSettings settings;

    public NavigationRouter(Context context, ScopedLambda navigator, NavigationSettings settings) {
        this.context = context;
        this.navigator = navigator;
        this.settings = settings;
    }
}

package unnamed;

import android.os.Bundle;

/**
 * One entry of the navigation back stack: the destination, its arguments, its lifecycle state
 * and its unique id; savedState holds what it saved, or null.
 */
public final class BackStackEntry {
    public final NavContext context;
    public final NavDestination destination;
    public final Bundle arguments;
    public LifecycleState lifecycleState;
    public final ViewModelStoreProvider viewModelStoreProvider;
    public final String id;
    public final Bundle savedState;

    public BackStackEntry(NavContext context, NavDestination destination, Bundle arguments, LifecycleState lifecycleState, ViewModelStoreProvider viewModelStoreProvider, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.lifecycleState = lifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.id = id;
        this.savedState = savedState;
    }
}

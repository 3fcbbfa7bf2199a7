package unnamed;

import java.util.List;

/**
 * The routes of a navigation host, oldest first: entries holds the list, replaced as a whole on
 * each change while lock is held.
 */
public final class NavigationBackStack {
    public final Object lock = new Object();
    public final MutableProfileState entries;

    public NavigationBackStack(List<Route> initial) {
        this.entries = new MutableProfileState(initial);
    }
}

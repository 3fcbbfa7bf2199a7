package unnamed;

import java.util.List;

/**
 * The apps of the list, in the order shown (an empty list shows the empty state).
 */
public final class AppsLoaded implements AppsState {
    public final List apps;

    public AppsLoaded(List apps) {
        this.apps = apps;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppsLoaded && apps.equals(((AppsLoaded) other).apps));
    }

    @Override
    public int hashCode() {
        return apps.hashCode();
    }

    @Override
    public String toString() {
        return "AppsLoaded(apps=" + apps + ")";
    }
}

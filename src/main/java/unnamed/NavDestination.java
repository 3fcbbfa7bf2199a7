package unnamed;

/**
 * A screen that navigation can go to, known by its route.
 */
public final class NavDestination {
    public final String route;

    public NavDestination(String route) {
        this.route = route;
    }
}

package unnamed;

/**
 * The navigation settings the NavigationRouter opens screens with (the locator hands out one).
 */
public final class NavigationSettings {
}

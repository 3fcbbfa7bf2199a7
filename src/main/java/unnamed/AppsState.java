package unnamed;

/**
 * What the profile's apps list shows: AppsLoading while the apps are read, then AppsLoaded.
 */
public interface AppsState {
}

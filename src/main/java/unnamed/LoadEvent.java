package unnamed;

/**
 * A page load of a paged list, with the end it filled.
 */
public final class LoadEvent implements PageEvent {
    public final LoadType loadType;

    public LoadEvent(LoadType loadType) {
        this.loadType = loadType;
    }
}

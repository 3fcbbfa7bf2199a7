package unnamed;

/**
 * The key of one app in a repository query (ListFilterFunction): its app id.
 */
public final class FeedKey {
    public final String id;

    public FeedKey(String id) {
        id.getClass();
        this.id = id;
    }
}

package unnamed;

/**
 * An image loader (ResourceHolder kind 3 builds it): fetchers reach its caches through
 * `dependencies`.
 */
public final class DataSource {
    public final ComponentImpl dependencies;

    public DataSource(ComponentImpl dependencies) {
        this.dependencies = dependencies;
    }
}

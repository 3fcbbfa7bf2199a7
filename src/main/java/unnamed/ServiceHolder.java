package unnamed;

/**
 * The analytics pipeline's shared parts, as its response handling reaches them: registry holds
 * the stored event files (an upload that was too large splits its file in two, TaskContinuation
 * kind 3).
 */
public final class ServiceHolder {
    public final TagRegistry registry;

    public ServiceHolder(TagRegistry registry) {
        this.registry = registry;
    }
}

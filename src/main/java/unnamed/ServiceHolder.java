package unnamed;

/**
 * The analytics pipeline's upload-response handling and the parts it reaches: registry holds the
 * stored event files (an upload that was too large splits its file in two, TaskContinuation kind 3;
 * a handled file is removed, SuspendLambda kind 3), logger (may be null) gets its debug lines.
 */
public final class ServiceHolder {
    public final TagRegistry registry;
    public final Logger logger;

    public ServiceHolder(TagRegistry registry, Logger logger) {
        this.registry = registry;
        this.logger = logger;
    }
}

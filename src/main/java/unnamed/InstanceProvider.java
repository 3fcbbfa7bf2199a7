package unnamed;

/**
 * Hands out an instance on request (a dependency provider); get may build it or return one held.
 */
public interface InstanceProvider extends Provider {
}

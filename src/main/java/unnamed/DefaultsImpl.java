package unnamed;

/**
 * The stateless implementation that Defaults shares as its INSTANCE.
 */
public final class DefaultsImpl {
}

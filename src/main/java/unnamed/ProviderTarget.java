package unnamed;

/**
 * The stateless object that SingletonProvider hands out.
 */
public final class ProviderTarget {
}

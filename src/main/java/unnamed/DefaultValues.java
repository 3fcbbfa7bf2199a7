package unnamed;

/**
 * Stateless default values object shared through ObjectHolder.
 */
public final class DefaultValues {
}

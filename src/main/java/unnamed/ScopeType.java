package unnamed;

/**
 * How a binding's instances live: one shared instance, or a new one on every lookup.
 */
public enum ScopeType {
    Singleton,
    Factory
}

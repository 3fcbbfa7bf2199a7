package unnamed;

/**
 * How a lazy value guards its first computation: SYNCHRONIZED computes it once under a lock;
 * PUBLICATION lets racing threads compute it and keeps the first result.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION
}

package unnamed;

/**
 * Where a screen entry is in its life, in order; DESTROYED is final.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED,
}

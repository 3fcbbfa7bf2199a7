package unnamed;

/**
 * Lets a scroll state ask its lazy layout to measure again at once (not waiting for the next pass).
 */
public interface Remeasurement {
    void forceRemeasure();
}

package unnamed;

/**
 * Computes a packed placement from a start value, a packed input (two 32-bit halves) and the
 * layout constraints.
 */
public interface LongReducer {
    long reduce(long initial, long packed, Constraints2 constraints);
}

package unnamed;

/** Computes a placement coordinate from a start value, a size and the layout direction. */
public interface Reducer {
    int apply(int initial, int size, Constraints2 direction);
}

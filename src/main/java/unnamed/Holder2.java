package unnamed;

/**
 * Holds a value that getValue returns, possibly computed on first use.
 */
public interface Holder2 {
    Object getValue();
}

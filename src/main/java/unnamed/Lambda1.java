package unnamed;

/**
 * One-argument lambda mapping a value to another.
 */
public interface Lambda1 {
    Object apply(Object value);
}

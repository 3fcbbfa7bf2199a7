package unnamed;

/**
 * A request being built, that parameter writers (BaseValueWriter) write their values into.
 */
public interface WriteTarget {
}

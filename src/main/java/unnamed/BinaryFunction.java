package unnamed;

/**
 * Two-argument function of plain objects, e.g. the operation that fold applies to each context
 * element; a Function2.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}

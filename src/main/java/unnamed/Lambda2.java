package unnamed;

/**
 * Two-argument lambda (composer, changed flags and the like); a Function2 of plain objects.
 */
public interface Lambda2 extends Function2<Object, Object, Object> {
}

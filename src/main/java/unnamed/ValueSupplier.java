package unnamed;

/**
 * Zero-argument source of a value, used as the lazy initializer in LazyValue2.
 */
public interface ValueSupplier extends BaseFunction {
    Object get();
}

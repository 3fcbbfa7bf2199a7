package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes lazy values (Kotlin's lazy with a thread-safety mode) from a factory: a Kotlin function
 * or a ValueSupplier.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, Object factory) {
        Function0 initializer = factory instanceof Function0 ? (Function0) factory : (Function0) ((ValueSupplier) factory)::get;
        return new LazyValue(mode, initializer);
    }
}

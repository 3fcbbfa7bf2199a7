package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument source of a value, used as the lazy initializer in LazyValue2; as a Kotlin
 * Function0 (an Action2), invoke gives the same value (so a supplier can build a log line for SdkLogger).
 */
public interface ValueSupplier extends BaseFunction, Action2 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}

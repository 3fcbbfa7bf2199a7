package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on the first getValue, once, under a lock (Kotlin's lazy), then kept.
 */
public final class LazyValue implements Holder2 {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public LazyValue(ValueSupplier initializer) {
        this((Function0) initializer::get);
    }

    /** A lazy value guarded as mode says (see LazyMode). */
    public LazyValue(LazyMode mode, Function0 initializer) {
        this.lazy = LazyKt.lazy(mode == LazyMode.PUBLICATION ? LazyThreadSafetyMode.PUBLICATION : LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

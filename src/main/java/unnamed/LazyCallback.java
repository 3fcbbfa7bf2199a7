package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value made on first use from a supplier, then kept (Kotlin's synchronized lazy). */
public final class LazyCallback {
    private final Lazy<Object> lazy;

    public LazyCallback(Function0<Object> supplier) {
        this.lazy = LazyKt.lazy(supplier);
    }

    public Object get() {
        return lazy.getValue();
    }
}

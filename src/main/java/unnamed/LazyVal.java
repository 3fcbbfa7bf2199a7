package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * LazyRef that runs its initializer once, the first time any thread asks for the value; the
 * initializer is then dropped.
 */
public final class LazyVal implements LazyRef {
    private final kotlin.Lazy<Object> delegate;

    private LazyVal(Function0<Object> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    public static LazyRef of(Function0 initializer) {
        return new LazyVal(initializer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}

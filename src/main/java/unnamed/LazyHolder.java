package unnamed;

/**
 * A value made on first use by its initializer, at most once (kotlin's synchronized lazy, with
 * its slots open): value holds UninitializedMarker.INSTANCE until then, and the initializer is
 * dropped once it has run. Callers that build the value themselves lock on the holder.
 */
public final class LazyHolder implements kotlin.Lazy<Object> {
    /** A kotlin Function0 (ValueSupplier is one); null once the value is made. */
    public Object initializer;
    public volatile Object value = UninitializedMarker.INSTANCE;

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UninitializedMarker.INSTANCE) {
            return current;
        }
        synchronized (this) {
            current = this.value;
            if (current == UninitializedMarker.INSTANCE) {
                Object init = this.initializer;
                current = ((kotlin.jvm.functions.Function0) init).invoke();
                this.value = current;
                this.initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedMarker.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}

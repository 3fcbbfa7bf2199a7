package unnamed;

/** A lazily computed value kept once computed (get() computes it on first use). */
public final class CachedValue {
    private final kotlin.jvm.functions.Function0<?> compute;
    private Object value;
    private boolean computed;

    public CachedValue(kotlin.jvm.functions.Function0<?> compute) {
        this.compute = compute;
    }

    public synchronized Object get() {
        if (!computed) {
            value = compute.invoke();
            computed = true;
        }
        return value;
    }
}

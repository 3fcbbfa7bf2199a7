package unnamed;

import kotlin.jvm.functions.Function0;

/** Hands a captured target out as a supplier; kind says which caller built it (9: image loader's HTTP client). */
public final class TargetAdapter implements Function0<Object> {
    public final int kind;
    public final Object target;

    public TargetAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return target;
    }
}

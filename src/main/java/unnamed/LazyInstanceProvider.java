package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * InstanceProvider that builds its instance on the first get and hands out the same one after.
 */
public final class LazyInstanceProvider implements InstanceProvider {
    private final kotlin.Lazy<Object> instance;

    public LazyInstanceProvider(Function0<Object> factory) {
        this.instance = LazyKt.lazy(factory);
    }

    @Override
    public Object get() {
        return instance.getValue();
    }
}

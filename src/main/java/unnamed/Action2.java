package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action, the Kotlin Function0. Implementations override one of invoke, run or get;
 * the other two hand on to it.
 */
public interface Action2 extends Function0<Object> {

    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}

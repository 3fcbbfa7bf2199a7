package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function, the Kotlin Function1. emit, apply and transform are the names some
 * callers use for invoke.
 */
public interface Emitter extends Function1<Object, Object> {

    default Object emit(Object value) {
        return invoke(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }

    default Object transform(Object value) {
        return invoke(value);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context under one of the project's keys: Kotlin's own context
 * element, so that it sits in kotlinx.coroutines contexts beside jobs and dispatchers.
 */
public interface Config extends CoroutineContext.Element, CoroutineContextHolder {

    @Override
    ContextKey getKey();

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The coroutine context without elements, as the project's code names it: Kotlin's empty context.
 * It equals every holder of an empty context, since removing the last key gives a new holder.
 */
public final class EmptyContext implements CoroutineContextHolder {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other == EmptyCoroutineContext.INSTANCE
                || other instanceof CoroutineContextHolder.Wrapped && ((CoroutineContextHolder.Wrapped) other).context == EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}

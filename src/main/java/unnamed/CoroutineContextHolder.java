package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine context as the project's code names it: Kotlin's own context, so that its elements
 * (jobs, dispatchers) reach kotlinx.coroutines. The project's get/fold/plus/minusKey hand on to
 * Kotlin's and give back contexts of this type.
 */
public interface CoroutineContextHolder extends CoroutineContext {

    /** The element stored under key, or null. */
    @SuppressWarnings("unchecked")
    default <E> E get(ContextKey key) {
        return (E) get((CoroutineContext.Key) key);
    }

    /** Applies operation to the accumulated value and each element, from the outermost one. */
    @SuppressWarnings("unchecked")
    default Object fold(BinaryFunction operation, Object initial) {
        return fold(initial, (kotlin.jvm.functions.Function2) operation);
    }

    /** This context with the elements of context added, replacing those under the same keys. */
    default CoroutineContextHolder plus(CoroutineContextHolder context) {
        return of(plus((CoroutineContext) context));
    }

    /** This context without the element stored under key. */
    default CoroutineContextHolder minusKey(ContextKey key) {
        return of(minusKey((CoroutineContext.Key) key));
    }

    /** context itself when it is already a holder, else a holder handing on to it. */
    static CoroutineContextHolder of(CoroutineContext context) {
        if (context instanceof CoroutineContextHolder) {
            return (CoroutineContextHolder) context;
        }
        return new Wrapped(context == null ? EmptyCoroutineContext.INSTANCE : context);
    }

    /** A plain Kotlin context (empty or combined) seen as a holder. */
    final class Wrapped implements CoroutineContextHolder {
        public final CoroutineContext context;

        Wrapped(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other instanceof Wrapped ? ((Wrapped) other).context : other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapped ? context.equals(((Wrapped) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}

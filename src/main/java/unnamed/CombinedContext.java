/*
 * Builds one merged context once, in the constructor, and forwards every lookup, fold, plus,
 * minusKey, equality and text call to it. Holder contexts are unwrapped first, so the merged
 * context never contains a holder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context of two parts: the rest and an element added to it as the outermost one
 * (Kotlin's combined context, built by Kotlin's plus).
 */
public final class CombinedContext implements CoroutineContextHolder {
    public final CoroutineContext context;

    public CombinedContext(CoroutineContext element, CoroutineContext rest) {
        // Kotlin's plus lets the right side win on a shared key, so an element with the same key
        // as one in rest replaces it.
        this.context = plain(rest).plus(plain(element));
    }

    private static CoroutineContext plain(CoroutineContext context) {
        // Unwraps one level: a Wrapped yields its inner context and a CombinedContext its merged
        // one.
        return context instanceof CoroutineContextHolder.Wrapped ? ((CoroutineContextHolder.Wrapped) context).context
                : context instanceof CombinedContext ? ((CombinedContext) context).context : context;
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
        return context.plus(plain(other));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        // Compared with a plain context, it equals the context it holds; hashCode matches for that
        // case.
        return other instanceof CombinedContext ? context.equals(((CombinedContext) other).context) : context.equals(other);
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

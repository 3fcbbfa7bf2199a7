package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Null-safe equality and ordering checks that data classes and state updates use, the state
 * factories of the composer, and the context arithmetic of single context elements.
 */
public final class Equality {

    private Equality() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Same as areEqual. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Orders two longs: negative, zero or positive. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
    /** A new mutable state holding value; a write of an equal value is no change. */
    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, UninitializedMarker.STRUCTURAL);
    }

    public static ParcelableMutableState mutableState(Object value) {
        return mutableStateOf(value);
    }

    /** Makes the readers of an invalidation state (a never-equal state of Unit) run again. */
    public static void invalidate(Object state) {
        ((NavigationState) state).setValue(Unit.INSTANCE);
    }

    /** The elements of context added to those of base, replacing those under the same keys. */
    public static CoroutineContextHolder plus(CoroutineContext base, CoroutineContext context) {
        return CoroutineContextHolder.of(base.plus(context));
    }

    /** The element itself when it sits under key, else null. */
    public static Config get(Config element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when element sits under key, else the element. */
    public static CoroutineContextHolder minusKey(Config element, ContextKey key) {
        return element.getKey() == key ? CoroutineContextHolder.of(EmptyCoroutineContext.INSTANCE) : element;
    }
}

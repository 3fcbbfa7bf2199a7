package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * The marker that a sparse map leaves in the value slot of a removed entry until it compacts.
 * runSuspending is the undispatched context switch that SuspendingContinuation re-enters.
 */
public final class TombstoneMarker {
    public static final Object DELETED = new Object() {
        @Override
        public String toString() {
            return "DELETED";
        }
    };

    private TombstoneMarker() {
    }

    /**
     * Runs block (a suspend (value) function) at once on this thread with newContext as its
     * context and that context's thread-local elements set (countOrElement, null to count them),
     * as kotlinx's withContextUndispatched. Gives block's result or the suspended marker; a later
     * result goes to continuation.
     */
    public static Object runSuspending(Object newContext, Object value, Object countOrElement, Object block, Continuation continuation) {
        CoroutineContext context = (CoroutineContext) newContext;
        Continuation<Object> inner = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
        Object saved = ThreadContextKt.updateThreadContext(context, countOrElement);
        try {
            return ((kotlin.jvm.functions.Function2) block).invoke(value, inner);
        } finally {
            ThreadContextKt.restoreThreadContext(context, saved);
        }
    }
}

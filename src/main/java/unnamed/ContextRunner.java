package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a suspend block in another coroutine context (kotlinx's withContext) and returns its value,
 * or the suspended marker while it runs.
 */
public final class ContextRunner {
    private ContextRunner() {
    }

    @SuppressWarnings("unchecked")
    public static Object runIn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block, continuation);
    }
}

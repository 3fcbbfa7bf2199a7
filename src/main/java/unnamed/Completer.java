package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A one-shot signal: completing it wakes whoever awaits it.
 */
public final class Completer {
    public final CompletableDeferred<Object> signal = CompletableDeferredKt.CompletableDeferred(null);
}

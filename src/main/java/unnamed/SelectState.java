package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * A select in progress: the result of the clause that won (null until one does), the select's
 * coroutine context and the handle of a pending timeout. A receive clause on a closed channel
 * throws failureException(): the close cause, or ClosedReceiveChannelException.
 */
public class SelectState implements SelectHandle {
    public Object result;
    public CoroutineContextHolder context;
    public DisposableHandle disposable;
    public Throwable closeCause;

    public SelectState(CoroutineContextHolder context) {
        this.context = context;
    }

    public Throwable failureException() {
        return closeCause != null ? closeCause : new ClosedReceiveChannelException("Channel was closed");
    }
}

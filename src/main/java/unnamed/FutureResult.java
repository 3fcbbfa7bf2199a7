package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Deferred;

/**
 * A listenable future over a coroutine's deferred result: it completes with the deferred, and
 * cancelling it cancels the coroutine. Made by {@link DrawingHelper#toFuture}.
 */
public final class FutureResult extends CompletableFuture<Object> implements ListenableFuture<Object> {
    private final Deferred<?> deferred;

    FutureResult(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    /** Completes this future as the finished deferred did ({@code cause} null on success). */
    void settle(Throwable cause) {
        if (cause instanceof CancellationException) {
            super.cancel(false);
        } else if (cause != null) {
            completeExceptionally(cause);
        } else {
            complete(this.deferred.getCompleted());
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.deferred.cancel((CancellationException) null);
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}

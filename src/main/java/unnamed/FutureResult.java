package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

/**
 * A listenable future over a coroutine's deferred result: it completes with the deferred, and
 * cancelling it cancels the coroutine. Made by {@link DrawingHelper#toFuture}.
 */
public final class FutureResult extends AbstractFuture<Object> {
    private final Deferred<?> deferred;

    FutureResult(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    /** Completes this future as the finished deferred did ({@code cause} null on success). */
    void settle(Throwable cause) {
        if (cause instanceof CancellationException) {
            super.cancel(false);
        } else if (cause != null) {
            setException(cause);
        } else {
            set(this.deferred.getCompleted());
        }
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            this.deferred.cancel((CancellationException) null);
        }
    }
}

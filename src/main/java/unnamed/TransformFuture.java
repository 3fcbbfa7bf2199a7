package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A future that takes the input future's result, or, when the input fails with an exception of
 * the given type, the result of transform(fallback, failure) handed to setFuture. Other failures
 * and cancellation of the input pass through.
 */
public abstract class TransformFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    private final Class exceptionType;
    private final Object fallback;

    protected TransformFuture(ListenableFuture input, Class exceptionType, Object fallback) {
        this.exceptionType = exceptionType;
        this.fallback = fallback;
        input.addListener(() -> {
            Throwable failure;
            try {
                complete(input.get());
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (Throwable e) {
                failure = e;
            }
            if (!exceptionType.isInstance(failure)) {
                completeExceptionally(failure);
                return;
            }
            try {
                setFuture(transform(fallback, failure));
            } catch (Throwable e) {
                completeExceptionally(e);
            }
        }, Runnable::run);
    }

    /** The replacement for the input's failure. */
    public abstract Object transform(Object fallback, Throwable failure) throws Exception;

    /** Completes this future from what transform returned. */
    public abstract void setFuture(Object result);

    /** Completes this future as delegate completes. */
    protected final void setDelegate(ListenableFuture delegate) {
        delegate.addListener(() -> {
            try {
                complete(delegate.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable e) {
                completeExceptionally(e);
            }
        }, Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}

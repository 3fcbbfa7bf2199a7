/* Stand-in for Google Play services' Task: the result of an asynchronous call, here completed when it is made. */
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Goes on with next; the stand-in's task is complete, so next runs at once. */
    public <R> Task<R> continueWithTask(java.util.concurrent.Executor executor, kotlin.jvm.functions.Function1<Object, ? extends Task<R>> next) {
        return next.invoke(this);
    }
}

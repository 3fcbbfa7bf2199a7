/*
 * Turns a failure into a replacement future by applying an AsyncFunction to the Throwable and
 * rejecting a null result with a formatted message. setFuture then makes a future the delegate.
 */
package unnamed;

public final class AsyncTransformFuture extends TransformFuture {
    @Override
    public final Object transform(Object func, Throwable input) {
        ListenableFuture next = ((AsyncFunction) func).apply(input);
        AndroidUtils.validateFuture(next, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", func);
        return next;
    }

    @Override
    public final void setFuture(Object delegate) {
        setDelegate((ListenableFuture) delegate);
    }

    public AsyncTransformFuture(ListenableFuture nextDelegate, Class aClass, Object obj) {
        super(nextDelegate, aClass, obj);
    }
}

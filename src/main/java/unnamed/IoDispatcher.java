package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher as the project's code names it. Built over one of kotlinx's dispatchers it
 * hands the work on to it; a subclass without one does its own dispatching.
 */
public class IoDispatcher extends CoroutineDispatcher implements CoroutineContextHolder {
    public final CoroutineDispatcher delegate;

    protected IoDispatcher() {
        this.delegate = null;
    }

    public IoDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate == null || delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (delegate == null) {
            throw new IllegalStateException(getClass().getName() + " does not dispatch by itself");
        }
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate != null ? delegate.toString() : super.toString();
    }
}

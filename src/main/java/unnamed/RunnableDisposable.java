package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Disposing removes this action from the holder's handler's pending callbacks and does not run it.
 */
public final class RunnableDisposable implements DisposableHandle {
    public final MainDispatcher holder;
    public final Runnable action;

    public RunnableDisposable(MainDispatcher holder, Runnable action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void dispose() {
        holder.handler().removeCallbacks(action);
    }
}

package unnamed;

/**
 * Disposing removes this action from holder.y's pending callbacks and does not run it.
 */
public final class RunnableDisposable implements le2 {
    public final ii3 holder;
    public final Runnable action;

    public RunnableDisposable(ii3 holder, Runnable action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void dispose() {
        holder.y.removeCallbacks(action);
    }
}

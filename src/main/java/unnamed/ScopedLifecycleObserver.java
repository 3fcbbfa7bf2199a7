/*
 * Turns back-gesture events into coroutine jobs launched on the given scope. Progress and commit
 * events each launch a ProgressUpdateJob that carries the event, marked 0 for progress and 1 for
 * commit, while start launches a ResumableJob over this handler. Cancellation differs from the
 * other three: it calls callback.get directly instead of launching a job.
 */
package unnamed;

public final class ScopedLifecycleObserver extends BackEventHandler {
    public final SwitchTask callback;
    public final CallbackOwner dispatcher;
    public final CoroutineScope2 scope;

    public ScopedLifecycleObserver(CoroutineScope2 scope, CallbackOwner dispatcher, SwitchTask callback) {
        super(true);
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void handleOnBackCancelled() {
        this.callback.get();
    }

    @Override
    public final void handleOnBackProgressed(SourceState backEvent) {
        ProgressUpdateJob progressJob = new ProgressUpdateJob(this, backEvent, null, 0);
        DelayHelper.launch(this.scope, null, null, progressJob, 3);
    }

    @Override
    public final void handleOnBackCommitted(SourceState backEvent) {
        ProgressUpdateJob commitJob = new ProgressUpdateJob(this, backEvent, null, 1);
        DelayHelper.launch(this.scope, null, null, commitJob, 3);
    }

    @Override
    public final void handleOnBackStarted() {
        ResumableJob backIfVisible = new ResumableJob(24, null, this);
        DelayHelper.launch(this.scope, null, null, backIfVisible, 3);
    }
}

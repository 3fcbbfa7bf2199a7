/*
 * Acts as a two-argument coroutine block that never suspends: invoke ignores the scope and
 * continuation it is given and returns Unit after one call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The launched block that applies one session event to its view model. */
public final class SessionEventTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SessionEvent event;
    public final SessionViewModel viewModel;
    public final Object scope;

    public SessionEventTask(SessionEvent event, SessionViewModel viewModel, Object scope, Continuation completion) {
        this.event = event;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The event changes the view model's state itself; this block adds no dispatching around
        // the call.
        event.applyTo(viewModel);
        return Unit.INSTANCE;
    }
}

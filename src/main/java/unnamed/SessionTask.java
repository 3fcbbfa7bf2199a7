package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launched for a loaded support home screen: publishes its ready state on the view model's events,
 * where the screen collects it, unless the UI state moved on meanwhile.
 */
public final class SessionTask implements Function2<Object, Object, Object> {
    public final ReadyState ready;
    public final SessionViewModel viewModel;
    public final CoroutineScope2 scope;

    public SessionTask(ReadyState ready, SessionViewModel viewModel, CoroutineScope2 scope, Object completion) {
        this.ready = ready;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object launchScope, Object continuation) {
        if (viewModel.uiState.getValue() == ready) {
            viewModel.stateHolder.events.tryEmit(ready);
        }
        return Unit.INSTANCE;
    }
}

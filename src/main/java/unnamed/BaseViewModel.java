package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Base of view models: owns the coroutine scope that their work runs in (main thread; one failed
 * child does not cancel the others; clear cancels it all) and a holder of the events they publish.
 */
public abstract class BaseViewModel {
    public final StateHolder stateHolder = new StateHolder();

    /** Where work that must leave the main thread is launched (added to the scope's context). */
    public final kotlin.coroutines.CoroutineContext workContext = kotlinx.coroutines.Dispatchers.getDefault();

    private CoroutineScope scope;

    private boolean cleared;

    /** The scope is made on first use; once cleared, a new scope is born cancelled. */
    public final synchronized CoroutineScope getScope() {
        if (this.scope == null) {
            this.scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(MainDispatcher.instance.immediate));
            if (this.cleared) {
                CoroutineScopeKt.cancel(this.scope, null);
            }
        }
        return this.scope;
    }

    /** Cancels the work still running in the scope, then lets the subclass release the rest. */
    public final void clear() {
        CoroutineScope current;
        synchronized (this) {
            this.cleared = true;
            current = this.scope;
        }
        if (current != null) {
            CoroutineScopeKt.cancel(current, null);
        }
        onCleared();
    }

    protected void onCleared() {
    }

    /** The events a view model publishes, kept for collectors that subscribe late. */
    public static final class StateHolder {
        public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    }
}

package unnamed;

import android.os.Bundle;

/**
 * What a back-stack entry keeps beside its screen: whether it is on the back stack yet, its
 * lifecycle, its arguments, its saved state and the factory of its default view models.
 */
public final class EntryState {
    /** The Route this state belongs to. */
    public final Object entry;
    /** Its LifecycleTracker. */
    public final Object lifecycle = new LifecycleTracker();
    /** A LazyValue giving the factory of the entry's view models; set by whoever shows it. */
    public Object defaultFactory;
    /** True once the entry is on the back stack (its lifecycle reached CREATED). */
    public boolean added;
    private final Bundle arguments;
    private final Bundle savedState = new Bundle();

    public EntryState(Object entry, Bundle arguments) {
        this.entry = entry;
        this.arguments = arguments;
    }

    /** The arguments the entry was opened with, or null. */
    public Bundle getArguments() {
        return this.arguments;
    }

    /** Moves the lifecycle to state; from CREATED on the entry counts as added. */
    public void moveTo(LifecycleState state) {
        ((LifecycleTracker) this.lifecycle).moveTo(state);
        if (state.compareTo(LifecycleState.CREATED) >= 0) {
            this.added = true;
        }
    }

    /** Copies the entry's saved state into out. */
    public void saveState(Bundle out) {
        out.putAll(this.savedState);
    }
}

/*
 * Two-argument callback whose kind selects one of two actions on a StateOwner. Kind 0 wraps an old
 * and a new list in a ListChange and dispatches it. Any other kind reads both arguments as
 * booleans: it launches a session update with the first, stores the first in the profile state,
 * and saves the second in preferences under the owner's flag key. Both paths return unit.
 */
package unnamed;

import java.util.List;

public final class DualDispatcher implements Lambda2 {

    public final int kind;

    public final StateOwner owner;

    public DualDispatcher(StateOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        StateOwner owner = this.owner;
        switch (kind) {
            case 0:
                {
                    List oldList = (List) param1;
                    List newList = (List) param2;
                    owner.dispatch(new ListChange(oldList, newList));
                    return result;
                }
            default:
                {
                    Boolean flag = (Boolean) param1;
                    // Unboxing throws NullPointerException on a null param1 before anything is
                    // launched.
                    boolean enabled = flag;
                    boolean persisted = (Boolean) param2;
                    SessionState state = owner.sessionState;
                    SessionKeys keys = state.sessionKeys;
                    CommonHelpers.launch(keys.scope, null, null, new SessionUpdateTask(keys, enabled, null, 0), 3);
                    MutableProfileState profileState = state.profileState;
                    Object current;
                    // The value read is discarded; the loop only repeats compareAndSet until it
                    // succeeds, which in effect stores the boxed flag even if another writer
                    // interleaves.
                    do {
                        current = profileState.getValue();
                    } while (!profileState.compareAndSet(current, flag));
                    owner.preferences.setFlag(owner.flagKey, persisted);
                    return result;
                }
        }
    }
}

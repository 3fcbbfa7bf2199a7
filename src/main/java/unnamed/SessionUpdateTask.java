package unnamed;

import kotlin.Unit;

/**
 * A launched block (scope, continuation) that stores a session flag: kind 0 sets
 * keys.sessionEnabled to enabled. It finishes without suspending.
 */
public final class SessionUpdateTask implements Function2 {
    public final SessionKeys keys;
    public final boolean enabled;
    public final int kind;

    public SessionUpdateTask(SessionKeys keys, boolean enabled, Object completion, int kind) {
        this.keys = keys;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            keys.sessionEnabled.setValue(enabled);
        }
        return Unit.INSTANCE;
    }
}

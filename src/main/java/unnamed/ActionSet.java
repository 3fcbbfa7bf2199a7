package unnamed;

import java.util.LinkedHashSet;

/** Effects waiting to run once (after a scroll), in the order they were added. */
public final class ActionSet extends LinkedHashSet<Action2> {
    /** Runs every waiting effect once and forgets them; false when there was none. */
    public boolean runAll() {
        if (isEmpty()) {
            return false;
        }
        Action2[] effects = toArray(new Action2[0]);
        clear();
        for (Action2 effect : effects) {
            effect.run();
        }
        return true;
    }
}

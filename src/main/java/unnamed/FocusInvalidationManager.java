package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects focus targets whose focus state must be read again and invalidates them. */
public final class FocusInvalidationManager {
    public final Set<FocusTarget> targets = new LinkedHashSet<>();

    /** Invalidates the collected targets (at once: the stand-in has no frame to wait for) and forgets them. */
    public void scheduleInvalidation() {
        for (FocusTarget target : targets.toArray(new FocusTarget[0])) {
            target.invalidateFocus();
        }
        targets.clear();
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A scrollable's side that starts scrolls: the scope they run in and what they scroll (CombinedFunction kind 10). */
public final class ScrollLauncher {
    private final CoroutineScope coroutineScope;
    public final ScrollScope target;

    public ScrollLauncher(CoroutineScope coroutineScope, ScrollScope target) {
        this.coroutineScope = coroutineScope;
        this.target = target;
    }

    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }
}

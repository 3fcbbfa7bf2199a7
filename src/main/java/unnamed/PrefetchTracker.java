package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers how far each lazy-list item (by key) is in being made ahead of scrolling.
 */
public final class PrefetchTracker {
    private final Map<Object, PrefetchState> states = new LinkedHashMap<>();

    public synchronized void set(Object key, PrefetchState state) {
        this.states.put(key, state);
    }

    /** The keys of the items that are in state, in the order they were first tracked. */
    public synchronized List<Object> stateFor(PrefetchState state) {
        List<Object> keys = new ArrayList<>();
        for (Map.Entry<Object, PrefetchState> entry : this.states.entrySet()) {
            if (entry.getValue() == state) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }
}

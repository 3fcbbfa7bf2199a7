package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The empty, unmodifiable map: what a store holds when its file is missing or unreadable.
 */
public final class EmptyMapping {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapping() {
    }
}

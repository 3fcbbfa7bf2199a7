package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty, read-only map: event properties with nothing to add, request headers with no
 * entries, an empty overrides map. All four names hold the same instance.
 */
public final class ColdStartReason {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map NONE = EMPTY;
    public static final Map empty = EMPTY;
    public static final Map INSTANCE = EMPTY;

    private ColdStartReason() {
    }
}

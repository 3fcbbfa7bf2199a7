package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The shared empty set that absent set-valued fields get.
 */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}

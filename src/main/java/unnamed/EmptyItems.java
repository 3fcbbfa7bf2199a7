package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty, unmodifiable list used as a default value.
 */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}

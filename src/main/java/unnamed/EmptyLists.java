package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty, immutable list (Kotlin's emptyList()). */
public final class EmptyLists {
    public static final List EMPTY = Collections.EMPTY_LIST;
    public static final List INSTANCE = EMPTY;

    private EmptyLists() {
    }
}

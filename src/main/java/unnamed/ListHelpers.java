package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds read-only lists of the given elements, in order.
 */
public final class ListHelpers {

    private ListHelpers() {
    }

    public static List listOf(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}

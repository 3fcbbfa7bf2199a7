package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small map helpers.
 */
public final class Etc {
    private Etc() {
    }

    /** Returns a new map with the entries of first, then those of second (second wins on a clash). */
    public static LinkedHashMap merge(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }
}

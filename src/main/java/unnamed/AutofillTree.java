package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The nodes that take part in autofill, by id. */
public final class AutofillTree {
    public final Map<Integer, Object> nodes = new LinkedHashMap<>();
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List joins for composition paths. */
public final class PathLists {
    private PathLists() {
    }

    /** A new list: first's items, then second's. */
    public static List plus(List first, List second) {
        ArrayList joined = new ArrayList(first.size() + second.size());
        joined.addAll(first);
        joined.addAll(second);
        return joined;
    }
}

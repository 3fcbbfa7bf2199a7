package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** List helpers for Bundle values, which take an ArrayList. */
public final class ArrayLists {
    private ArrayLists() {
    }

    /** items itself when it already is an ArrayList, else a copy in iteration order. */
    public static ArrayList toArrayList(Collection items) {
        return items instanceof ArrayList ? (ArrayList) items : new ArrayList(items);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A recorded composition path (groups from the root), read from a given group key on. */
public final class GroupPath {
    public final List<GroupEntry> entries;

    public GroupPath(List<GroupEntry> entries) {
        this.entries = entries;
    }

    /** The entries from the first one with that key on (all of them for a null or unknown key). */
    public List entriesFrom(Integer key) {
        for (int i = 0; key != null && i < entries.size(); i++) {
            if (key.equals(entries.get(i).key)) {
                return new ArrayList<>(entries.subList(i, entries.size()));
            }
        }
        return new ArrayList<>(entries);
    }

    public List<GroupEntry> snapshot() {
        return new ArrayList<>(entries);
    }
}

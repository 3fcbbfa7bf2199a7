/*
 * Takes the name and the two lists from a source. The lists are shared with the source, not
 * copied.
 */
package unnamed;

import java.util.ArrayList;

public final class Snapshot {
    public final ArrayList details;
    public final ArrayList items;
    public final String name;

    public Snapshot(SnapshotSource source) {
        this.name = source.name;
        this.items = source.items;
        this.details = source.details;
    }
}

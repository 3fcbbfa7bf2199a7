package unnamed;

/** One group on a composition path: its index, its source text (null when unknown) and its key. */
public final class GroupEntry {
    public final int index;
    public final String source;
    public final Integer key;

    public GroupEntry(int index, String source, Integer key) {
        this.index = index;
        this.source = source;
        this.key = key;
    }
}

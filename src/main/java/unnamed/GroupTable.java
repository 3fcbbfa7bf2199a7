package unnamed;

/**
 * A composition's slot table: groupCount groups packed in groups (see SlotGroups) and slotCount
 * slot values. Read it through openReader(); readers must be closed.
 */
public final class GroupTable {
    public final int[] groups;
    public final int groupCount;
    public final Object[] slots;
    public final int slotCount;
    private int readers;

    public GroupTable(int[] groups, int groupCount, Object[] slots, int slotCount) {
        this.groups = groups;
        this.groupCount = groupCount;
        this.slots = slots;
        this.slotCount = slotCount;
    }

    /** Opens a reader over the table as it is now. */
    public GroupReader openReader() {
        readers++;
        return new GroupReader(this);
    }

    void close(GroupReader reader) {
        Assertions.checkState(reader.table == this && readers > 0);
        readers--;
    }
}

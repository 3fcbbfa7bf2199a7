package unnamed;

/** Reads a GroupTable's groups and slots; close() when done. */
public final class GroupReader {
    public final GroupTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotCount;
    private boolean closed;

    GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupCount;
        this.slotCount = table.slotCount;
    }

    /** Whether the group emits a node. */
    public boolean isNode(int group) {
        return (groups[group * SlotGroups.FIELDS + 1] & SlotGroups.NODE_FLAG) != 0;
    }

    /** The node a node group emits (null for other groups). */
    public Object nodeAt(int group) {
        return isNode(group) ? table.slots[groups[group * SlotGroups.FIELDS + 4]] : null;
    }

    /** The group's index-th data slot. */
    public Object slotAt(int group, int index) {
        return table.slots[SlotGroups.slotStart(groups, group) + index];
    }

    public void close() {
        if (!closed) {
            closed = true;
            table.close(this);
        }
    }
}

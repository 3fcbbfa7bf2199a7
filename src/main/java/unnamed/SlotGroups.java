package unnamed;

import java.util.ArrayList;

/**
 * Reads the packed group array of a slot table. Each group takes 5 ints: key, flags (NODE_FLAG
 * when the group emits a node), parent index (-1 at the root), size (the group and its
 * descendants) and the index of its first slot. A node group keeps its node in that first slot.
 */
public final class SlotGroups {
    public static final int FIELDS = 5;
    public static final int NODE_FLAG = 1;

    private SlotGroups() {
    }

    /** Index of the group's first data slot (after its node, if it has one). */
    public static int slotStart(int[] groups, int group) {
        int base = group * FIELDS;
        return groups[base + 4] + ((groups[base + 1] & NODE_FLAG) != 0 ? 1 : 0);
    }

    /**
     * The path to a match: the slot index (when the match is a slot), then the keys of the group
     * and of each enclosing group up to the root.
     */
    public static ArrayList trace(GroupReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        if (slot != null) {
            path.add(slot);
        }
        for (int g = group; g >= 0; g = reader.groups[g * FIELDS + 2]) {
            path.add(reader.groups[g * FIELDS]);
        }
        return path;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the groups of a slot table: each group's key and parent index (-1 for a root), and the
 * group the editor stands at.
 */
public final class SlotEditor {
    public final int[] keys;
    public final int[] parents;
    public int currentGroup;

    public SlotEditor(int[] keys, int[] parents) {
        this.keys = keys;
        this.parents = parents;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location;
    }

    /** The groups from the root down to group (the source texts are not kept: null). */
    public static List collectGroups(SlotEditor editor, Object from, int group, Object to) {
        ArrayList<GroupEntry> path = new ArrayList<>();
        for (int index = group; index >= 0 && index < editor.keys.length; index = editor.parents[index]) {
            path.add(0, new GroupEntry(index, null, editor.keys[index]));
        }
        return path;
    }
}

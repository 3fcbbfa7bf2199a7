package unnamed;

/** Where a composition holds an object: its group, and the slot in it (null: the group node). */
public final class SlotMatch {
    public final int group;
    public final Integer slot;

    public SlotMatch(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}

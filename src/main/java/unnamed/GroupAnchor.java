package unnamed;

/** A mark on a group of the slot table that stays with the group (its index now). */
public final class GroupAnchor {
    public final int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}

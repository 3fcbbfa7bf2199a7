package unnamed;

/**
 * One version of a StateList's contents (Compose's StateListStateRecord): the elements and the
 * list's modification count when they were taken; owner is the list they belong to.
 */
public final class StateListRecord {
    public final StateList owner;
    public int modification;
    public PersistentListValue list;

    public StateListRecord(StateList owner) {
        this.owner = owner;
    }
}

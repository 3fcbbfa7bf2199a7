package unnamed;

/** Where a composition reads its slot table: the group it stands at. */
public final class SlotCursor {
    public int group;
}

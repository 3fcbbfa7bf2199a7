package unnamed;

/** One recorded action: its type and the arguments it was recorded with. */
public final class ActionEntry {
    public final ActionType type;
    public final Object[] args;

    public ActionEntry(ActionType type, Object[] args) {
        this.type = type;
        this.args = args;
    }
}

package unnamed;

/** What a Host holds: the state holder whose value is the current snapshot. */
public final class HostHolder {
    public final Object stateHolder;

    public HostHolder(Object stateHolder) {
        this.stateHolder = stateHolder;
    }
}

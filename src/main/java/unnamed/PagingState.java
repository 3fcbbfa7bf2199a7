package unnamed;

/**
 * The state of a paged list as its holder keeps it: the list's event log.
 */
public final class PagingState {
    public final EventLog state;

    public PagingState(EventLog state) {
        this.state = state;
    }
}

package unnamed;

/**
 * The state of a pager that moves on to the next page by itself every few seconds.
 */
public final class AutoPageState extends PageState {
    public AutoPageState(int pageCount) {
        super(pageCount, 0);
    }
}

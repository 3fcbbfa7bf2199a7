package unnamed;

/**
 * A pending update that runs when dispatched (once per frame at most).
 */
public interface UpdateHandle {
    void dispatch();
}

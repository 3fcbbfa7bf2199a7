package unnamed;

/** Told when an item is attached again (TaskContinuation kind 13): its id, then its state. */
public interface AttachListener {
    void onAttached(Object id);

    void onDetached(Object state);
}

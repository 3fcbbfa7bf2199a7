package unnamed;

/** Told when an input session has nothing open any more (its last connection was closed). */
public interface InputCallback {
    void onAllClosed();
}

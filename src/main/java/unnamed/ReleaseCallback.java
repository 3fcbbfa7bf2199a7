package unnamed;

/** Called for each listener when a player is released. */
public interface ReleaseCallback {
    void release(Object listener);
}

package unnamed;

/**
 * Something that can be paused.
 */
public interface PauseHandle {
    void pause();
}

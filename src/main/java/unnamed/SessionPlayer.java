package unnamed;

/**
 * The player that a PlayerSessionState drives.
 */
public interface SessionPlayer {
    void setEnabled(boolean enabled);

    void setActive(boolean active);

    void stop();

    void pause();
}

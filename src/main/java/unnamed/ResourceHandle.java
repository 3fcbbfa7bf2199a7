package unnamed;

/**
 * A resource held while in use: acquire takes it, release gives it back.
 */
public interface ResourceHandle {
    void acquire();

    void release();
}

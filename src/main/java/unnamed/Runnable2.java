package unnamed;

/**
 * Callback run when a session's timer ticks.
 */
public interface Runnable2 {
    void run();
}

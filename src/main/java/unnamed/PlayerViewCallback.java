package unnamed;

/**
 * Marks the listener that a VideoPlayerView's controls report to.
 */
public interface PlayerViewCallback {
}

package unnamed;

/**
 * Marks the listener that follows a VideoPlayerView's layout and its full-screen button.
 */
public interface PlayerViewObserver {
}

package unnamed;

/**
 * A player that a VideoPlayerView shows.
 */
public interface VideoPlayer {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    int playbackState();
}

package unnamed;

/**
 * A media item of the playlist.
 */
public final class PlayerMediaItem {
}

package unnamed;

/**
 * Title, artist and artwork of the media being played.
 */
public final class PlayerMediaMetadata {
}

package unnamed;

/**
 * Timed metadata found in the media being played.
 */
public final class PlayerMetadata {
}

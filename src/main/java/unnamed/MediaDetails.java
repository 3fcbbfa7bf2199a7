package unnamed;

/**
 * Where a media load read from and how long it took.
 */
public final class MediaDetails {
}

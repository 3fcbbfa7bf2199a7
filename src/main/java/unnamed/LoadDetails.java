package unnamed;

/**
 * What a media load fetched: track type, format and time range.
 */
public final class LoadDetails {
}

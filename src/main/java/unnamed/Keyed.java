package unnamed;

/**
 * Marker interface for results that are looked up by a key.
 */
public interface Keyed {
}

package unnamed;

/**
 * An interval of lazy-list content that may give its items keys: getKey maps an index to the
 * item's key (null means items are keyed by position).
 */
public interface KeyHolder {
    Emitter getKey();
}

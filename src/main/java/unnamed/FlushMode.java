package unnamed;

/**
 * What a message on the analytics pipeline asks for: upload one event, or flush what is queued.
 */
public enum FlushMode {
    EVENT, FLUSH
}

package unnamed;

/**
 * An image request's data as a uri string: value is the whole uri, scheme the part before the
 * first ':' (null when there is none), lower-cased.
 */
public final class DataRequest {
    public final String value;
    public final String scheme;

    public DataRequest(String value) {
        this.value = value;
        int colon = value.indexOf(':');
        this.scheme = colon > 0 ? value.substring(0, colon).toLowerCase(java.util.Locale.ROOT) : null;
    }
}

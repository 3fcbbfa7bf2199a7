package unnamed;

/**
 * Why a feed page failed to load; value() is the "error_kind" attribute of feed_load_failed.
 */
public enum ErrorKind {
    CONNECTION("connection"),
    PARSING("parsing"),
    HTTP("http"),
    UNKNOWN("unknown"),
    OTHER("other");

    private final String value;

    ErrorKind(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}

package unnamed;

/**
 * Why an installation session was abandoned; value() is the "reason" attribute of
 * installation_session_abandoned.
 */
public enum Reason {
    ORPHANED("orphaned"),
    CANCELLED("cancelled"),
    EXPIRED("expired");

    private final String value;

    Reason(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}

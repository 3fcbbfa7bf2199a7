package unnamed;

/**
 * The outcome of a request: a status code and the payload that came with it.
 */
public final class StatusResult {
    public final int code;
    public final Object payload;

    public StatusResult(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "StatusResult(code=" + code + ", payload=" + payload + ")";
    }
}

package unnamed;

/**
 * An HTTP answer whose status is not a success: its status code and, when known, the message
 * or body the server sent.
 */
public final class HttpStatusError extends Exception {
    public final int code;
    public final String body;

    public HttpStatusError(int code, String body) {
        super(body == null ? "HTTP " + code : "HTTP " + code + ": " + body);
        this.code = code;
        this.body = body;
    }
}

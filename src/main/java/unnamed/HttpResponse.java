package unnamed;

/** An HTTP response as a call hands it back: the status code and the decoded body. */
public final class HttpResponse {
    public final int code;
    public final Object body;

    public HttpResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }

    /** A 200 response with body. */
    public static HttpResponse success(Object body) {
        return new HttpResponse(200, body);
    }
}

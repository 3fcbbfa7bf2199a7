package unnamed;

import okhttp3.ResponseBody;

/**
 * Built-in response converters: STREAMING hands the body over unread, BUFFERING reads it whole
 * (and closes the connection's body), UNIT discards it for calls declared to return Unit.
 */
public final class ResponseConverters {
    public static final BodyConverter STREAMING = body -> body;

    public static final BodyConverter BUFFERING = body -> {
        try (ResponseBody response = (ResponseBody) body) {
            return ResponseBody.create(response.bytes(), response.contentType());
        }
    };

    public static final BodyConverter UNIT = body -> {
        ((ResponseBody) body).close();
        return kotlin.Unit.INSTANCE;
    };

    private ResponseConverters() {
    }
}

/*
 * Builds a retry log line lazily from the response code, the request method and URL, the attempt
 * counter and the delay.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Log text for a server error (5xx) that is retried after a delay.
 */
public final class ServerRetryMessage implements Function0<Object> {
    public final Response response;
    public final Ref.IntRef attempt;
    public final long delayMillis;
    public final Request request;

    public ServerRetryMessage(Response response, Ref.IntRef attempt, long delayMillis, Request request) {
        this.response = response;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
        this.request = request;
    }

    @Override
    public Object invoke() {
        // attempt is read through its shared Ref when the line is built; code 503, attempt 2 and
        // 1000 ms give "HTTP 503 for GET ..., retry 2 of 5 in 1000 ms".
        return "HTTP " + response.code() + " for " + request.method() + " " + request.url() + ", retry " + attempt.element + " of 5 in " + delayMillis + " ms";
    }
}

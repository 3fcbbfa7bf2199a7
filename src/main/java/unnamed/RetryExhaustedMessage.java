package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.Request;

/**
 * Log text for a request whose connection retries are used up.
 */
public final class RetryExhaustedMessage implements Function0<Object> {
    public final int kind;
    public final Request request;

    public RetryExhaustedMessage(int kind, Request request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object invoke() {
        return "Giving up on " + request.method() + " " + request.url() + " after 3 retries";
    }
}

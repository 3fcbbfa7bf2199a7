package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import okhttp3.Request;

/**
 * Log text for a connection error that is retried, with the retry's number (read when logged).
 */
public final class NetworkRetryMessage implements Function0<Object> {
    public final Throwable error;
    public final Ref.IntRef attempt;
    public final Request request;
    public final int kind;

    public NetworkRetryMessage(Throwable error, Ref.IntRef attempt, Request request, int kind) {
        this.error = error;
        this.attempt = attempt;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "Network error " + error + " for " + request.method() + " " + request.url() + ", retry " + attempt.element + " of 3";
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.Response;

/**
 * Log text about an HTTP response: kind 1 is an unsuccessful token refresh.
 */
public final class ResponseLogMessage implements Function0<Object> {
    public final Response response;
    public final int kind;

    public ResponseLogMessage(Response response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return "Token refresh failed: HTTP " + response.code();
        }
        return "HTTP " + response.code() + " for " + response.request().url();
    }
}

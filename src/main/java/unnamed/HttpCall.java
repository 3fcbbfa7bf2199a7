package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP exchange, handed on to an OkHttp call: the request it sends, a blocking execute, and
 * cancel (a coroutine waiting on the call cancels it when the coroutine is cancelled).
 */
public final class HttpCall {
    private final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }

    public Request request() {
        return this.call.request();
    }

    /** Sends the request and waits for the response (OkHttp's Response). */
    public Response execute() throws IOException {
        return this.call.execute();
    }

    public void cancel() {
        this.call.cancel();
    }

    public boolean isCanceled() {
        return this.call.isCanceled();
    }
}

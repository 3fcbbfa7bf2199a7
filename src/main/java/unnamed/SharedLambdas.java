package unnamed;

import android.content.Context;

/**
 * Initializers shared by the image fetchers. clientInitializer builds the HTTP client for a
 * context's application (CallableTask kind 0: a client with the request-rewriting interceptor).
 */
public final class SharedLambdas implements ClientFactory {
    public static final SharedLambdas clientInitializer = new SharedLambdas();

    private SharedLambdas() {
    }

    @Override
    public Object apply(Object context) {
        return new CallableTask(0, ((Context) context).getApplicationContext()).get();
    }
}

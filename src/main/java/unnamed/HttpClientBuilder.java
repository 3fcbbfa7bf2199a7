package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Settings of an HTTP client before it is built: the interceptors that each call passes through,
 * in order. toOkHttpBuilder hands them on to OkHttp.
 */
public final class HttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();

    /** An OkHttp client builder with these interceptors added in order. */
    public OkHttpClient.Builder toOkHttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : this.interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }
}

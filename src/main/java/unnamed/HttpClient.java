package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: OkHttp's own. The plain one sends requests for the built-in backend
 * addresses to the configured ones (RequestInterceptor, BaseUrls).
 */
public class HttpClient extends OkHttpClient {

    public HttpClient() {
        this(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()));
    }

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}

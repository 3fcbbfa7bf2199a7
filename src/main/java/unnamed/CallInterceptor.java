package unnamed;

/**
 * Observes, changes or answers each HTTP call on its way through the client: OkHttp's own
 * interceptor, so it can be added to an OkHttpClient.
 */
public interface CallInterceptor extends okhttp3.Interceptor {
}

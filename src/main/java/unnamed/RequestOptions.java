package unnamed;

/**
 * How the client treats one request, attached to it as a tag: whether it carries the access token
 * (and is retried after a token refresh on 401), whether a 401 is an expected answer rather than
 * a failure to report, whether connection errors are retried, and whether the answer may be cached.
 * Bit i of defaults means "the default for the i-th flag" (true, false, true, false).
 */
public final class RequestOptions {
    public final boolean requiresAuth;
    public final boolean ignoreUnauthorized;
    public final boolean retryOnNetworkError;
    public final boolean cacheable;

    public RequestOptions(boolean requiresAuth, boolean ignoreUnauthorized, boolean retryOnNetworkError, boolean cacheable, int defaults) {
        this.requiresAuth = (defaults & 1) != 0 ? true : requiresAuth;
        this.ignoreUnauthorized = (defaults & 2) != 0 ? false : ignoreUnauthorized;
        this.retryOnNetworkError = (defaults & 4) != 0 ? true : retryOnNetworkError;
        this.cacheable = (defaults & 8) != 0 ? false : cacheable;
    }

    @Override
    public String toString() {
        return "RequestOptions(requiresAuth=" + requiresAuth + ", ignoreUnauthorized=" + ignoreUnauthorized
                + ", retryOnNetworkError=" + retryOnNetworkError + ", cacheable=" + cacheable + ')';
    }
}

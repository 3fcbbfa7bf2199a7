package unnamed;

/**
 * Fetches one http or https image url: the request's options, the lazily made network client,
 * disk cache (the loader's DataClient), source and request settings, and the shared HTTP client.
 */
public final class HttpFetcher implements ImageFetcher {
    public final String url;
    public final Options options;
    public final LazyValue callFactory;
    public final LazyValue diskCache;
    public final LazyValue source;
    public final ClientHolder client;
    public final LazyValue request;

    public HttpFetcher(String url, Options options, LazyValue callFactory, LazyValue diskCache, LazyValue source, ClientHolder client, LazyValue request) {
        this.url = url;
        this.options = options;
        this.callFactory = callFactory;
        this.diskCache = diskCache;
        this.source = source;
        this.client = client;
        this.request = request;
    }
}

package unnamed;

/**
 * The shared HTTP client that HttpFetcherFactory built for a context, handed to each fetcher.
 */
public final class ClientHolder {
    public final Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }
}

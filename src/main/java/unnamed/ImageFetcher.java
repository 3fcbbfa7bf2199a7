package unnamed;

/**
 * A fetcher that an ImageFetcherFactory made for one image request (HttpFetcher for http and
 * https urls).
 */
public interface ImageFetcher {
}

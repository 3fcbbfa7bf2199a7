package unnamed;

/**
 * Makes the image loader's fetcher for a request's data, or null when the data is not of a kind
 * this factory fetches.
 */
public interface ImageFetcherFactory {
    ImageFetcher create(Object data, Options options, DataSource source);
}

package unnamed;

/**
 * The locator's client of the store's own release (ModuleFactory's default case): the feed cards
 * (ApiRetryPolicy) and the release source (ConnectivityRequest over the "releaseApiClient", which
 * fetches v1/store/android/latest). name is the release path it asks for, as logs name it.
 */
public final class ServiceClient {
    public final ApiRetryPolicy cards;
    public final ConnectivityRequest releases;
    public final String name;

    public ServiceClient(ApiRetryPolicy cards, ConnectivityRequest releases) {
        this.cards = cards;
        this.releases = releases;
        this.name = String.valueOf(releases.getSecond());
    }
}

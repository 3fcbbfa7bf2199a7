package unnamed;

/**
 * The request settings of an API client: connect and read timeouts, and how often a request that
 * failed on the network is tried again.
 */
public final class DefaultSettings {
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final int networkRetries;

    public DefaultSettings() {
        this(15000L, 30000L, 2);
    }

    public DefaultSettings(long connectTimeoutMillis, long readTimeoutMillis, int networkRetries) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.networkRetries = networkRetries;
    }
}

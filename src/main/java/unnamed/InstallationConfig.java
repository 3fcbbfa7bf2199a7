package unnamed;

/**
 * Where the installation id comes from: the base URL of the store's auth API (BaseUrls.store()
 * unless given).
 */
public final class InstallationConfig {
    public final String hostUrl;

    public InstallationConfig() {
        this(BaseUrls.store());
    }

    public InstallationConfig(String hostUrl) {
        this.hostUrl = hostUrl;
    }
}

package unnamed;

/**
 * What an API client sends with every request: the base URL it talks to, and the app's package,
 * version name and version code.
 */
public final class ApiConfig {
    public final String baseUrl;
    public final String packageName;
    public final String versionName;
    public final String versionCode;

    public ApiConfig(String baseUrl, String packageName, String versionName, String versionCode) {
        this.baseUrl = baseUrl;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}

package unnamed;

/**
 * The backend addresses as a setting: the built-in address unless the system property
 * (welbelor.store.baseUrl, welbelor.experiments.baseUrl) or the environment variable
 * (STORE_BASE_URL, EXPERIMENTS_BASE_URL) names another one, e.g. a backend on loopback that the
 * start or a test runs. Read where the API clients are built, and by RequestInterceptor, which
 * sends requests for a built-in address to the configured one.
 */
public final class BaseUrls {
    public static final String STORE_DEFAULT = "https://store.example";
    public static final String EXPERIMENTS_DEFAULT = "https://storage.googleapis.com/example-experiments";

    private BaseUrls() {
    }

    /** The store backend's base URL, without a trailing slash. */
    public static String store() {
        return setting("welbelor.store.baseUrl", "STORE_BASE_URL", STORE_DEFAULT);
    }

    /** The experiments storage's base URL, without a trailing slash. */
    public static String experiments() {
        return setting("welbelor.experiments.baseUrl", "EXPERIMENTS_BASE_URL", EXPERIMENTS_DEFAULT);
    }

    /** url with a built-in base replaced by the configured one; other URLs unchanged. */
    public static String rewrite(String url) {
        String rewritten = replaceBase(url, STORE_DEFAULT, store());
        return rewritten != null ? rewritten : replaceBase(url, EXPERIMENTS_DEFAULT, experiments(), url);
    }

    private static String replaceBase(String url, String base, String configured, String otherwise) {
        String rewritten = replaceBase(url, base, configured);
        return rewritten != null ? rewritten : otherwise;
    }

    private static String replaceBase(String url, String base, String configured) {
        if (!url.startsWith(base) || (url.length() > base.length() && "/?#".indexOf(url.charAt(base.length())) < 0)) {
            return null;
        }
        return configured + url.substring(base.length());
    }

    private static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(variable);
        }
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }
}

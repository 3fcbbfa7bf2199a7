package unnamed;

/**
 * WebView features the app uses, each supported when the installed WebView's glue offers it.
 */
public final class WebFeatureFlags {
    /** Reaching a WebView's settings through the support library. */
    public static final Feature settingsFeature = new Feature();

    private WebFeatureFlags() {
    }

    /** One WebView feature. */
    public static final class Feature {
        public boolean isSupported() {
            return WebViewGlue.converter != null;
        }
    }
}

package unnamed;

import android.net.Uri;

/** Checks the URLs the support screens preview: only https is shown. */
public final class PreviewUrlValidator {
    /** Where rejected URLs are reported (the support screens' logger). */
    public static final Logger logger = Logs.logger;

    private PreviewUrlValidator() {
    }

    public static boolean isHttps(Uri uri) {
        return uri != null && "https".equalsIgnoreCase(uri.getScheme());
    }
}

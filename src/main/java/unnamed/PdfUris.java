package unnamed;

import android.net.Uri;

/** Checks on the URIs of PDF attachments. */
public final class PdfUris {
    private PdfUris() {
    }

    /** True when uri has the content: scheme (served by a content provider). */
    public static boolean isContentUri(Uri uri) {
        return "content".equalsIgnoreCase(uri.getScheme());
    }
}

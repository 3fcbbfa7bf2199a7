package unnamed;

import android.net.Uri;

/**
 * Where a PDF attachment to show comes from: NetworkPdfSource (an https URL, downloaded to the
 * cache first) or LocalPdfSource (a content: URI). uri is the document's address as a Uri.
 */
public abstract class PdfSource {
    public final Uri uri;

    protected PdfSource(Uri uri) {
        this.uri = uri;
    }
}

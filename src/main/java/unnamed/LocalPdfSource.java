package unnamed;

import android.net.Uri;

/** A PDF on the device, opened through the content resolver (only content: URIs). */
public final class LocalPdfSource extends PdfSource {
    public LocalPdfSource(Uri uri) {
        super(uri);
    }
}

package unnamed;

import android.net.Uri;

/** A PDF to download from url (only https is fetched). */
public final class NetworkPdfSource extends PdfSource {
    public final String url;

    public NetworkPdfSource(String url) {
        super(Uri.parse(url));
        this.url = url;
    }
}

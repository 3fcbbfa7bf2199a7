package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * An opened PDF that a PdfRenderer can read: its descriptor, and the downloaded copy in the cache
 * (null for a local document), to delete when the viewer closes.
 */
public final class ReadyPdf extends PdfResult {
    public final ParcelFileDescriptor descriptor;
    public final File downloadedFile;

    public ReadyPdf(ParcelFileDescriptor descriptor, File downloadedFile) {
        this.descriptor = descriptor;
        this.downloadedFile = downloadedFile;
    }
}

package unnamed;

import android.net.Uri;
import android.os.Parcelable;

/**
 * A picked file to attach to a support message: its name, size in bytes, MIME type and where it
 * is.
 */
public interface MediaImage extends Parcelable {
    String getFileName();

    long getSize();

    String getMimeType();

    Uri getUri();
}

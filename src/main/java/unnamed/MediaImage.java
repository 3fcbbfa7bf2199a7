package unnamed;

import android.net.Uri;
import android.os.Parcelable;

import java.io.File;

/**
 * A picked file to attach to a support message: an image, a document or a video. Its name, size
 * in bytes, MIME type and where it is.
 */
public sealed interface MediaImage extends Parcelable permits ImageInfo, FileUpload, MediaUpload {
    String getFileName();

    long getSize();

    String getMimeType();

    Uri getUri();

    /** The file behind a file: uri. */
    default File localFile() {
        return new File(getUri().getPath());
    }

    /** The path of the file behind a file: uri. */
    default String path() {
        return localFile().getPath();
    }
}

package unnamed;

import okio.ByteString;

/** The leading bytes of a GIF file, in its two versions. */
public final class ImageHeaders {
    public static final ByteString PRIMARY_HEADER = ByteString.encodeUtf8("GIF89a");
    public static final ByteString ALTERNATE_HEADER = ByteString.encodeUtf8("GIF87a");

    private ImageHeaders() {
    }
}

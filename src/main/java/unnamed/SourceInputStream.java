package unnamed;

import java.io.FilterInputStream;

/** An InputStream over a BufferedByteSource (for BitmapFactory and ExifInterface). */
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(BufferedByteSource source) {
        super(source.delegate.inputStream());
    }
}

package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The stream ExifInterface reads: ExifInterface sizes its reads by available(), which a
 * streamed source cannot know, so available() answers a large count (at least minAvailable).
 */
public final class ExifInputStream extends FilterInputStream {
    private final int minAvailable;

    public ExifInputStream(InputStream in, int minAvailable) {
        super(in);
        this.minAvailable = minAvailable;
    }

    @Override
    public int available() throws IOException {
        return Math.max(minAvailable, 1 << 30);
    }
}

package unnamed;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** A source read through a buffer. */
public final class BufferedStream {
    public final BufferedSource source;

    public BufferedStream(Source source) {
        this.source = Okio.buffer(source);
    }
}

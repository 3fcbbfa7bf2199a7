package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okio.BufferedSource;

/** An image source over rewritten bytes, with the directory it may spill to and optional metadata. */
public final class TransformedSource implements DecodeSource {
    public final BufferedStream buffered;
    public final Function0 cacheDirectory;
    public final Object metadata;

    public TransformedSource(BufferedStream buffered, Function0 cacheDirectory, Object metadata) {
        this.buffered = buffered;
        this.cacheDirectory = cacheDirectory;
        this.metadata = metadata;
    }

    @Override
    public BufferedSource getWrapped() {
        return buffered.source;
    }

    @Override
    public void close() throws IOException {
        buffered.source.close();
    }
}

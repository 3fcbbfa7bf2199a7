package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;

/**
 * Keeps the last read error: BitmapFactory swallows exceptions of the stream it reads, so the
 * decoder checks exception after each pass.
 */
public final class ExceptionCatchingSource extends ForwardingSource implements ByteSource {
    public Exception exception;

    public ExceptionCatchingSource(okio.Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            throw e;
        }
    }
}

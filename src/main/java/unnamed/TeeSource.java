/*
 * Source that reads from an upstream BufferedSource and copies every byte read into a cache sink,
 * so an okhttp CacheRequest is filled while the body is consumed. Reaching end of stream closes
 * the sink. An upstream IOException, or a close that can't drain the rest of the body, aborts the
 * CacheRequest instead. The closed flag ensures that at most one of the sink close or the abort
 * runs, and only once.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class TeeSource implements Source {
    public final BufferedSource source;
    public final CacheRequest cancelHandler;
    public final BufferedSink sink;
    /**
     * Set once the cache outcome is decided, by closing the sink or aborting, so neither one
     * repeats.
     */
    public boolean closed;

    public TeeSource(BufferedSource wrappedSource, CacheRequest cancelHandler, BufferedSink bufferSink) {
        this.source = wrappedSource;
        this.cancelHandler = cancelHandler;
        this.sink = bufferSink;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            TimeZone timeZone = _UtilJvmKt.UTC;
            TimeUnit.MILLISECONDS.getClass();
            boolean h;
            try {
                // Tries to drain the rest of the body within 100 ms; discard reads through this
                // source, so the remaining bytes still reach the sink and EOF closes it. An
                // IOException counts as failure.
                h = _UtilJvmKt.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // discard may throw an IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw e;
                }
                h = false;
            }
            // If draining failed, the partial cache entry is aborted; the upstream source is
            // closed in every case.
            if (!h) {
                this.closed = true;
                this.cancelHandler.abort();
            }
        }
        this.source.close();
    }

    @Override
    public final long read(Buffer buffer, long j) {
        try {
            buffer.getClass();
            BufferedSource wrappedSource = this.source;
            long count;
            try {
                // An upstream IOException aborts the cache only if nothing has closed it yet, and
                // is then rethrown.
                count = wrappedSource.read(buffer, j);
            } catch (Exception e) {
                if (e instanceof IOException && !this.closed) {
                    this.closed = true;
                    this.cancelHandler.abort();
                }
                throw e;
            }
            BufferedSink bufferSink = this.sink;
            // End of stream closes the sink once, which completes the cache copy, and returns -1.
            if (count == -1) {
                if (!this.closed) {
                    this.closed = true;
                    bufferSink.close();
                }
                return -1L;
            }
            Buffer buffer2 = bufferSink.getBuffer();
            // The bytes just read sit at the tail of buffer, so copying from size - count takes
            // exactly this read; e.g. a buffer holding 10 bytes after a 4-byte read copies offsets
            // 6 to 9.
            buffer.copyTo(buffer2, buffer.size() - count, count);
            // Only complete segments are pushed on, keeping writes batched; the remainder goes out
            // when the sink is closed.
            bufferSink.emitCompleteSegments();
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

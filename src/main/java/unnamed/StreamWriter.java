package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.Http2Writer;

/**
 * Writes frames of an HTTP/2 connection through OkHttp's Http2Writer.
 */
public final class StreamWriter {
    public final Http2Writer frames;

    public StreamWriter(Http2Writer frames) {
        this.frames = frames;
    }

    /** Sends RST_STREAM for streamId with error. */
    public void resetStream(int streamId, StreamError error) throws IOException {
        frames.rstStream(streamId, error.code);
    }
}

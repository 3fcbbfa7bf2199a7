package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

/**
 * The writing half of a socket stream (ResourceHolder kind 2). Closing it flushes and shuts the
 * socket's output down; the socket itself closes when both halves are closed.
 */
public final class SocketSink implements Sink2 {
    private final ResourceHolder stream;
    private final Sink output;

    public SocketSink(ResourceHolder stream) throws IOException {
        this.stream = stream;
        this.output = Okio.sink(((Socket) stream.primary).getOutputStream());
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        this.output.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.output.flush();
    }

    @Override
    public Timeout timeout() {
        return this.output.timeout();
    }

    @Override
    public void close() throws IOException {
        Socket socket = (Socket) this.stream.primary;
        if (((AtomicInteger) this.stream.secondary).incrementAndGet() == 2) {
            socket.close();
        } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
            this.output.flush();
            socket.shutdownOutput();
        }
    }
}

package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * The reading half of a socket stream (ResourceHolder kind 2). Closing it shuts the socket's
 * input down; the socket itself closes when both halves are closed.
 */
public final class SocketSource implements ByteSource {
    private final ResourceHolder stream;
    private final Source input;

    public SocketSource(ResourceHolder stream) throws IOException {
        this.stream = stream;
        this.input = Okio.source(((Socket) stream.primary).getInputStream());
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return this.input.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.input.timeout();
    }

    @Override
    public void close() throws IOException {
        Socket socket = (Socket) this.stream.primary;
        if (((AtomicInteger) this.stream.secondary).incrementAndGet() == 2) {
            socket.close();
        } else if (!socket.isClosed() && !socket.isInputShutdown()) {
            socket.shutdownInput();
        }
    }
}

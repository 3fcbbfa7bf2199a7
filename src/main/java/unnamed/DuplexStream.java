package unnamed;

/**
 * A two-way byte stream (a connected socket): read from source(), write to sink(), and cancel()
 * to break the connection from another thread.
 */
public interface DuplexStream {
    ByteSource source();

    Sink2 sink();

    void cancel();
}

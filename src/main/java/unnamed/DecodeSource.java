package unnamed;

import java.io.Closeable;

import okio.BufferedSource;

/** An image's bytes to decode, as a buffered source that close() releases. */
public interface DecodeSource extends Closeable {
    BufferedSource getWrapped();
}

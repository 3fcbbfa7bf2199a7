package unnamed;

import java.io.Closeable;

/**
 * A resource that holds something open until it is closed.
 */
public interface ClosableResource extends Closeable {
}

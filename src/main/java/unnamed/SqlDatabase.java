/*
 * Closeable database abstraction exposing a write-ahead logging switch and its connection pool.
 */
package unnamed;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    DatabaseConnectionPool getConnectionPool();
}

/*
 * Logger that forwards every call to a backend held in an AtomicReference, reading the current
 * backend at each call rather than caching it. DEFAULT starts with LogBackend.PLATFORM.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends LogBackend {
    public static final DelegatingLogger DEFAULT = new DelegatingLogger(LogBackend.PLATFORM);
    public final AtomicReference delegate;

    public DelegatingLogger(LogBackend backend) {
        this.delegate = new AtomicReference(backend);
    }

    public final LoggingPlatform platform() {
        return ((LogBackend) this.delegate.get()).platform();
    }

    public final Logger logger() {
        return ((LogBackend) this.delegate.get()).logger();
    }

    public final void log(String str, Level level, boolean z) {
        ((LogBackend) this.delegate.get()).log(str, level, z);
    }
}

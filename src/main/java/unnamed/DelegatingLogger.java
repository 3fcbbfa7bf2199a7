package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends ww8 {
    public static final DelegatingLogger DEFAULT = new DelegatingLogger(xw8.a);
    /**
     * Each call reads the current backend from the reference, so a replacement takes effect on the
     * next call.
     */
    public final AtomicReference delegate;

    public DelegatingLogger(ww8 backend) {
        this.delegate = new AtomicReference(backend);
    }

    public final cx8 b() {
        return ((ww8) this.delegate.get()).b();
    }

    public final ia4 c() {
        return ((ww8) this.delegate.get()).c();
    }

    public final void a(String str, Level level, boolean z) {
        ((ww8) this.delegate.get()).a(str, level, z);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flags of the global snapshot manager: started once its apply loop runs, sent while a signal
 * to that loop is waiting to be taken.
 */
public final class InitFlag {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean sent = new AtomicBoolean(false);

    private InitFlag() {
    }
}

package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SdkLogger {

    public static volatile LogLevel minLevel = LogLevel.VERBOSE;
    public static final CopyOnWriteArrayList<LogListener> listeners = new CopyOnWriteArrayList<>();

    public static void log(LogLevel logLevel, String str, vc3 valueSupplier) {
        // Messages below minLevel return before the supplier runs, so building the label costs
        // nothing.
        if (logLevel.compareTo(minLevel) >= 0) {
            String label = (String) valueSupplier.a();
            // The copy-on-write list iterates a snapshot, so listeners added during this call are
            // not seen.
            Iterator it = listeners.iterator();
            it.getClass();
            while (it.hasNext()) {
                ((LogListener) it.next()).getClass();
                label.getClass();
                e23 crashlytics = e23.a();
                String line = logLevel + "/" + str + ": " + label;
                zt1 core = crashlytics.a;
                // The timestamp is relative to core.d, not absolute.
                long elapsed = System.currentTimeMillis() - core.d;
                // Hand the line to the crash reporter's worker
                ((nv1) core.o.x).b(new wt1(core, elapsed, line));
            }
        }
    }
}

/*
 * Static log dispatch: when the level is not earlier than minLevel in enum order, the label is
 * computed from the supplier and sent to every registered listener. Below that level, the supplier
 * is never invoked.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.CopyOnWriteArrayList;

public class SdkLogger {

    public static volatile LogLevel minLevel = LogLevel.VERBOSE;
    public static final CopyOnWriteArrayList<LogListener> listeners = new CopyOnWriteArrayList<>();

    public static void log(LogLevel logLevel, String str, Function0 valueSupplier) {
        if (logLevel.compareTo(minLevel) >= 0) {
            String label = (String) valueSupplier.invoke();
            // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
            // during dispatch do not affect this pass.
            Iterator it = listeners.iterator();
            it.getClass();
            while (it.hasNext()) {
                ((LogListener) it.next()).onLog(logLevel, str, label);
            }
        }
    }
}

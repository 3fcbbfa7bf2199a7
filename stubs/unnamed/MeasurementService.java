/* Stand-in for the analytics SDK's measurement service (Firebase is not served here): one per application context, with a worker queue, a local log and the uploads it was given (kept, never sent). */
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementService {
    private static final Map<Context, MeasurementService> INSTANCES = new WeakHashMap<>();
    public final Context context;
    public final WorkerQueue worker = new WorkerQueue();
    public final MeasurementLog logger = new MeasurementLog();
    public final List<byte[]> uploads = new CopyOnWriteArrayList<>();

    private MeasurementService(Context context) {
        this.context = context;
    }

    /** The service of context's application; the other arguments (options, app id, time) are not used. */
    public static synchronized MeasurementService get(Context context, Object options, Long time, Object appId) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MeasurementService service = INSTANCES.get(app);
        if (service == null) {
            service = new MeasurementService(app);
            INSTANCES.put(app, service);
        }
        return service;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireLogger(Object logger) {
        checkInitialized(logger);
    }
}

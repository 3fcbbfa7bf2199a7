/* Stand-in for the analytics SDK's measurement service (Firebase is not served here): one per application context, with a worker queue, a local log, the uploads it was given (kept, never sent), its stored configuration, in-memory data and local database. */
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
    public final ServiceConfig config;
    public final DataStorage storage;
    public final MeasurementClock clock = new MeasurementClock();
    public final Flags options = new Flags();
    private final Database database = new Database(this);
    private final Scheduler scheduler = new Scheduler();

    private MeasurementService(Context context) {
        this.context = context;
        this.config = new ServiceConfig(this, context);
        this.storage = new DataStorage(this);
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

    public static void requireConfig(Object config) {
        checkInitialized(config);
    }

    public static void requireInitialized(Object component) {
        checkInitialized(component);
    }

    public boolean isEnabled() {
        return config.measurementEnabled();
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Database getDatabase() {
        return database;
    }

    /** The writer of pending records: they are written as they come, so flushing waits for the queue. */
    public Database getWriter() {
        return database;
    }

    /** Option flags given to the service at start; none is set on this machine. */
    public static final class Flags {
        public volatile boolean set;

        public boolean isFlagSet() {
            return set;
        }
    }

    /** When the next upload is due; reset makes it due at once. */
    public static final class Scheduler {
        public volatile long nextUploadMillis;

        public void reset() {
            nextUploadMillis = 0L;
        }
    }
}

package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.CoroutineWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs enqueued background work in this process, one request at a time on its own thread, in the
 * order enqueued (the part of WorkManager the store uses); work that needs the network waits for
 * it. Unique names follow UniqueWorkRequest's policies. A worker that throws or answers false is
 * logged and dropped.
 */
public final class WorkScheduler {
    public static final int REPLACE = 1;
    public static final int KEEP = 2;
    public static final int APPEND = 3;
    public static final int APPEND_OR_REPLACE = 4;

    private static WorkScheduler instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkScheduler");
        thread.setDaemon(true);
        return thread;
    });
    /** Unfinished runs of each unique name, oldest first. */
    private final Map<String, List<Future<?>>> unique = new HashMap<>();

    private WorkScheduler(Context context) {
        this.context = context;
    }

    /** The queue of this application; a new application (a new process) gets a new queue. */
    public static synchronized WorkScheduler getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.executor.shutdownNow();
            }
            instance = new WorkScheduler(app);
        }
        return instance;
    }

    /**
     * KEEP drops the requests while earlier work of the name is unfinished; REPLACE cancels the
     * earlier work that has not started; APPEND and APPEND_OR_REPLACE run after it.
     */
    public final synchronized void enqueueUnique(String name, int policy, List requests) {
        List<Future<?>> runs = this.unique.computeIfAbsent(name, key -> new ArrayList<>());
        for (Iterator<Future<?>> it = runs.iterator(); it.hasNext(); ) {
            if (it.next().isDone()) {
                it.remove();
            }
        }
        if (policy == KEEP && !runs.isEmpty()) {
            return;
        }
        if (policy == REPLACE) {
            for (Future<?> run : runs) {
                run.cancel(false);
            }
            runs.clear();
        }
        for (Object request : requests) {
            InstallWorkRequest work = (InstallWorkRequest) request;
            runs.add(this.executor.submit(() -> run(name, work)));
        }
    }

    private void run(String name, InstallWorkRequest request) {
        try {
            while (request.constraints.requiresNetwork && !connected()) {
                Thread.sleep(100);
            }
            CoroutineWorker worker = request.workerClass.getConstructor(Context.class).newInstance(this.context);
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
            if (Boolean.FALSE.equals(result)) {
                SdkLogger.log(LogLevel.WARNING, "WorkScheduler", () -> "Work " + name + " gave up");
            }
        } catch (InterruptedException e) {
            SdkLogger.log(LogLevel.INFO, "WorkScheduler", () -> "Work " + name + " cancelled");
        } catch (Throwable e) {
            SdkLogger.log(LogLevel.WARNING, "WorkScheduler", () -> "Work " + name + " failed: " + e);
        }
    }

    /** Whether the active network has internet access. */
    private boolean connected() {
        ConnectivityManager manager = this.context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

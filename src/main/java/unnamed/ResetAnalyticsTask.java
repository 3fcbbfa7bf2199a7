/*
 * A Runnable that does one measurement-service action selected by kind. Kind 0 stores data as the
 * session timeout and logs it. Any other kind runs a full reset off the main thread. That reset
 * restarts the storage timer, resets the scheduler and records data as the reset time. It also
 * clears ids, counters and consent state in the config, then clears the database through a
 * DatabaseTask, clears the storage cache and syncs.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsTask implements Runnable {

    // kind 0 sets the session timeout, any other kind resets the analytics data
    public final int kind;
    public final long data;
    public final TaskHost taskHost;

    /**
     * Kind 1 accepts a null taskHost; every other kind rejects one with requireNonNull.
     */
    public ResetAnalyticsTask(TaskHost taskHost, long data, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.data = data;
                this.taskHost = taskHost;
                return;
            default:
                this.data = data;
                Objects.requireNonNull(taskHost);
                this.taskHost = taskHost;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // For kind 0, data is the timeout value written unchanged to sessionTimeout.
                MeasurementService measurementService = (MeasurementService) this.taskHost.service;
                long j = this.data;
                ServiceConfig serviceConfig = measurementService.config;
                MeasurementService.requireConfig(serviceConfig);
                serviceConfig.sessionTimeout.set(j);
                MeasurementLog serviceLogger = measurementService.logger;
                MeasurementService.requireLogger(serviceLogger);
                serviceLogger.log.debug(j, "Session timeout duration set");
                return;
            }
            default: {
                TaskHost taskHost = this.taskHost;
                // The reset must run off the main thread and after the host is initialized; the
                // assert calls enforce both before any state changes.
                taskHost.assertNotMain();
                taskHost.assertInitialized();
                MeasurementService measurementService = (MeasurementService) taskHost.service;
                MeasurementLog serviceLogger2 = measurementService.logger;
                MeasurementService.requireLogger(serviceLogger2);
                serviceLogger2.log.info("Resetting analytics data (FE)");
                DataStorage dataStorage = measurementService.storage;
                MeasurementService.requireInitialized(dataStorage);
                dataStorage.assertNotMain();
                Timer timer = dataStorage.timer;
                ((Cleaner) timer.cleaner).clear();
                MeasurementClock measurementClock = ((MeasurementService) ((DataStorage) timer.storage).service).clock;
                // getClass only forces a NullPointerException when the clock is missing; the timer
                // times come directly from SystemClock.elapsedRealtime, and both start and last
                // time get the same reading.
                measurementClock.getClass();
                timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
                measurementService.getScheduler().reset();
                // The enabled flag is read before the config is changed, and the same value drives
                // applyConsent and the resetFlag stored at the end.
                boolean disabled = !measurementService.isEnabled();
                ServiceConfig serviceConfig2 = measurementService.config;
                MeasurementService.requireConfig(serviceConfig2);
                long j2 = this.data;
                serviceConfig2.lastResetTime.set(j2);
                MeasurementService measurementService2 = (MeasurementService) serviceConfig2.service;
                ServiceConfig serviceConfig3 = measurementService2.config;
                MeasurementService.requireConfig(serviceConfig3);
                // The instance id is cleared only when a non-empty value is stored.
                if (!TextUtils.isEmpty(serviceConfig3.appInstanceId.get())) {
                    serviceConfig2.appInstanceId.put(null);
                }
                serviceConfig2.sessionCounter.set(0L);
                serviceConfig2.engagementMillis.set(0L);
                if (!measurementService2.options.isFlagSet()) {
                    // Consent is reapplied only when the options flag is not set.
                    serviceConfig2.applyConsent(disabled);
                }
                serviceConfig2.advertisingId.put(null);
                serviceConfig2.ordinal.set(0L);
                serviceConfig2.consentState.update(null);
                Database database = measurementService.getDatabase();
                database.assertNotMain();
                database.assertInitialized();
                // Steps run in a fixed order: open a session, begin a write, flush the pending
                // writer, then queue the DatabaseTask that uses this session.
                Session openSession = database.openSession(false);
                database.beginWrite();
                ((MeasurementService) database.service).getWriter().flush();
                database.execute(new DatabaseTask(database, openSession, 0));
                MeasurementService.requireInitialized(dataStorage);
                dataStorage.cache.clear();
                taskHost.resetFlag = disabled;
                measurementService.getDatabase().sync(new AtomicReference<>());
                return;
            }
        }
    }
}

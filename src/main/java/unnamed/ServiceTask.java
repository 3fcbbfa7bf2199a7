/*
 * A Runnable that does one of two service callbacks, chosen by the constructor used. Kind 0 passes
 * an upload's startId, exception and response body to the task's UploadListener. Kind 1 asks the
 * wakeful service to stop if this startId is its last. Only when it stops does the task log
 * completion and release the wakeful intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class ServiceTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int startId;
    public final Object payload;
    public final Cloneable extra;

    /**
     * headers is accepted but not stored; only the task, startId, error and body reach the
     * listener.
     */
    public ServiceTask(UploadTask task, int startId, Exception error, byte[] body, Map headers) {
        this.kind = 0;
        this.target = task;
        this.startId = startId;
        this.payload = error;
        this.extra = body;
    }

    public ServiceTask(WakefulServiceHost holder, int startId, MeasurementLog logger, Intent intent) {
        this.kind = 1;
        this.target = holder;
        this.startId = startId;
        this.payload = logger;
        this.extra = intent;
    }

    @Override public final void run() {
        int startId = this.startId;
        switch (this.kind) {
            case 0: {
                UploadTask task = (UploadTask) target;
                Exception error = (Exception) payload;
                byte[] body = (byte[]) extra;
                UploadListener listener = (UploadListener) task.listener;
                listener.onResult(startId, error, body);
                return;
            }
            default: {
                WakefulServiceHost holder = (WakefulServiceHost) target;
                MeasurementLog logger = (MeasurementLog) payload;
                Intent intent = (Intent) extra;
                Service service = (Service) holder.service;
                WakefulService wakefulService = (WakefulService) service;
                // Nothing is logged or released when stopServiceIfLast returns false, for example
                // when a later start request is still pending.
                if (wakefulService.stopServiceIfLast(startId)) {
                    logger.wakefulLog.debug(startId, "Local AppMeasurementService processed last upload request. StartId");
                    // The completion message goes through the logger of the MeasurementService
                    // looked up for this service, not through the logger passed in.
                    MeasurementLog serviceLogger = MeasurementService.get(service, null, null, null).logger;
                    MeasurementService.requireLogger(serviceLogger);
                    serviceLogger.wakefulLog.info("Completed wakeful intent.");
                    wakefulService.completeWakefulIntent(intent);
                }
                return;
            }
        }
    }
}

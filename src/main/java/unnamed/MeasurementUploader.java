/*
 * Checks network connectivity and queues uploads of measurement batches on the service's worker
 * queue. upload resolves the request URL, turns the batch into bytes and enqueues an UploadTask
 * that carries the package name, URL, bytes, headers and listener. A URL that cannot be parsed is
 * logged as a warning and nothing is queued. isNetworkAvailable calls checkThread first, and
 * upload calls checkState and then checkThread, so callers must be in the state and thread those
 * checks accept.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;

public final class MeasurementUploader extends MeasurementComponent {

    public final int batchSize;

    public MeasurementUploader(MeasurementHost delegate, int batchSize) {
        super(delegate);
        this.batchSize = batchSize;
    }

    private final void noOpPrimary() {
    }

    private final void noOpSecondary() {
    }

    @Override
    public final void clearConfig() {
        int batchSize = this.batchSize;
    }

    public boolean isNetworkAvailable() {
        checkThread();
        // The "connectivity" string is the system service name for ConnectivityManager; when no
        // manager comes back, the info stays null and the method reports no network.
        ConnectivityManager cm = (ConnectivityManager) ((MeasurementService) this.service).context.getSystemService("connectivity");
        NetworkInfo isNetworkConnected = null;
        if (cm != null) {
            try {
                isNetworkConnected = cm.getActiveNetworkInfo();
            } catch (SecurityException e) {
                isNetworkConnected = null;
            }
        }
        return isNetworkConnected != null && isNetworkConnected.isConnected();
    }

    public void upload(String targetPackageName, UploadRequest requestStrategy, MeasurementBatch attributionId, UploadListener shouldSkipQuotaCheck) {
        String targetForBackground = requestStrategy.url;
        MeasurementService t = (MeasurementService) this.service;
        checkState();
        checkThread();
        try {
            // URI parsing rejects bad syntax with URISyntaxException, and toURL then throws
            // IllegalArgumentException for a relative URI or MalformedURLException for an unknown
            // protocol; all three reach the catch below.
            URL resolvedUrl = new URI(targetForBackground).toURL();
            host.prepare();
            byte[] ownerId = attributionId.toByteArray();
            WorkerQueue worker = t.worker;
            MeasurementService.checkInitialized(worker);
            // When the request has null headers, an empty map is passed instead, so the task
            // always receives a map.
            UploadTask requestModifier = new UploadTask(this, targetPackageName, resolvedUrl, ownerId, requestStrategy.headers == null ? Collections.emptyMap() : requestStrategy.headers, shouldSkipQuotaCheck);
            worker.enqueue(requestModifier);
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            MeasurementLog telemetryCollector = t.logger;
            MeasurementService.checkInitialized(telemetryCollector);
            telemetryCollector.warning.log(MeasurementLog.safeAppId(targetPackageName), targetForBackground, "Failed to parse URL. Not uploading MeasurementBatch. appId");
        }
    }
}

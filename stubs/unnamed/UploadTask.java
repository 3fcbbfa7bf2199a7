/* Stand-in for the analytics SDK's upload task: nothing is sent; the batch is kept on the measurement service and the listener hears 200 with an empty body. */
package unnamed;

import java.net.URL;
import java.util.Map;

public final class UploadTask implements Runnable {
    public final MeasurementUploader uploader;
    public final String packageName;
    public final URL url;
    public final byte[] body;
    public final Map headers;
    public final UploadListener listener;

    public UploadTask(MeasurementUploader uploader, String packageName, URL url, byte[] body, Map headers, UploadListener listener) {
        this.uploader = uploader;
        this.packageName = packageName;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((MeasurementService) uploader.service).uploads.add(body);
        new ServiceTask(this, 200, null, new byte[0], headers).run();
    }
}

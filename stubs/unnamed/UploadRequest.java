/* Stand-in for the analytics SDK's upload request: where a batch goes and with which headers (null for none). */
package unnamed;

import java.util.Map;

public final class UploadRequest {
    public final String url;
    public final Map<String, String> headers;

    public UploadRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}

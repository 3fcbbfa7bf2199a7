/* Stand-in for the analytics SDK's upload callback: the response code, the failure (null on success) and the response body. */
package unnamed;

public interface UploadListener {
    void onResult(int responseCode, Exception error, byte[] body);
}

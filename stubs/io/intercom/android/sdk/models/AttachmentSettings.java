/* Stand-in for the support SDK's AttachmentSettings (io.intercom.android.sdk.models): the largest
 * file the service takes, in bytes and in whole megabytes. The SDK is not served. */
package io.intercom.android.sdk.models;

public class AttachmentSettings {
    private final long uploadSizeLimit;

    public AttachmentSettings(long uploadSizeLimit) {
        this.uploadSizeLimit = uploadSizeLimit;
    }

    public long getUploadSizeLimit() {
        return uploadSizeLimit;
    }

    public int getUploadSizeLimitMB() {
        return (int) (uploadSizeLimit / (1024 * 1024));
    }
}

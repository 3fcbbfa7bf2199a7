/* Stand-in for the support SDK's Upload (io.intercom.android.sdk.models): a file the service
 * stored, with its id and public address, made by its Builder. The SDK is not served. */
package io.intercom.android.sdk.models;

public class Upload {
    private final long id;
    private final String publicUrl;

    Upload(long id, String publicUrl) {
        this.id = id;
        this.publicUrl = publicUrl;
    }

    public long getId() {
        return id;
    }

    public String getPublicUrl() {
        return publicUrl;
    }

    public static class Builder {
        private final long id;
        private final String publicUrl;

        public Builder(long id, String publicUrl) {
            this.id = id;
            this.publicUrl = publicUrl;
        }

        public Upload build() {
            return new Upload(id, publicUrl == null ? "" : publicUrl);
        }
    }
}

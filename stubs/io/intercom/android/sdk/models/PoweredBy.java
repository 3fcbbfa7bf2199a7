/* Stand-in for the support SDK's PoweredBy (io.intercom.android.sdk.models): the "powered by"
 * badge of the support screens, and the address it links to. The SDK is not served. */
package io.intercom.android.sdk.models;

public class PoweredBy {
    private final String linkUrl;

    public PoweredBy(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}

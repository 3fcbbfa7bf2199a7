/* Stand-in for the support SDK's Avatar (io.intercom.android.sdk.models): a participant's picture
 * address and initials. The SDK is not served. */
package io.intercom.android.sdk.models;

public class Avatar {
    private final String imageUrl;
    private final String initials;

    public Avatar(String imageUrl, String initials) {
        this.imageUrl = imageUrl == null ? "" : imageUrl;
        this.initials = initials == null ? "" : initials;
    }

    @Override
    public String toString() {
        return "Avatar(imageUrl=" + imageUrl + ", initials=" + initials + ")";
    }
}

/* Stand-in for the support SDK's SpaceItem (io.intercom.android.sdk.m5.home.data): one space (messages,
 * help, tickets) on the support home screen, named by its type. The SDK is not served. */
package io.intercom.android.sdk.m5.home.data;

public class SpaceItem {
    private final String type;

    public SpaceItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/* Stand-in for the support SDK's home-screen Link (io.intercom.android.sdk.m5.home.data): an
 * external link card of the support home: its title and the address it opens. The SDK is not served. */
package io.intercom.android.sdk.m5.home.data;

public class Link {
    private final String title;
    private final String url;

    public Link(String url) {
        this("", url);
    }

    public Link(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

/* Stand-in for io.intercom.android.sdk.models.Source: a help-center source (an article or link) with its id and URL. */
package io.intercom.android.sdk.models;

public class Source {
    private final String id;
    private final String url;

    public Source(String id, String url) {
        this.id = id == null ? "" : id;
        this.url = url == null ? "" : url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}

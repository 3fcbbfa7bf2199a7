/* Stand-in for the support SDK's suggested help article (home screen data): its id and title. */
package io.intercom.android.sdk.m5.home.data;

public final class SuggestedArticle {
    private final String id;
    private final String title;

    public SuggestedArticle(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

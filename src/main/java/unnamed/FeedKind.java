package unnamed;

/**
 * The four feeds of the main screen's tabs; key is the feed's name in backend requests
 * (v1/feed?kind=...), in analytics and in the locator's qualifiers.
 */
public enum FeedKind {
    NOW_PLUS("nowPlus"),
    NOW("now"),
    GAMES("games"),
    APPS("apps");

    public final String key;

    FeedKind(String key) {
        this.key = key;
    }

    /** The feed's name as analytics events report it. */
    public String toAnalyticsFeedKind() {
        return key;
    }
}

package unnamed;

/**
 * One tab of the main screen: its feed, title, icon (a drawable resource) and the FeedProvider
 * that loads its items.
 */
public final class TabItem {
    public final FeedKind kind;
    public final String title;
    public final int iconRes;
    public final FeedProvider provider;

    public TabItem(FeedKind kind, String title, int iconRes, FeedProvider provider) {
        this.kind = kind;
        this.title = title;
        this.iconRes = iconRes;
        this.provider = provider;
    }

    @Override
    public String toString() {
        return "TabItem(" + kind + ", " + title + ")";
    }
}

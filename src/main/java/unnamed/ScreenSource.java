package unnamed;

/**
 * The screen an app card was opened from; value is the "origin" attribute of card events.
 */
public enum ScreenSource {
    FEED("feed"),
    SEARCH("search"),
    UPDATES("updates"),
    DEEP_LINK("deep_link"),
    PROFILE("profile");

    public final String value;

    ScreenSource(String value) {
        this.value = value;
    }
}

package unnamed;

/**
 * The feed tab named in feed analytics events; value is the "tab" attribute.
 */
public enum TabSource {
    NOW_PLUS("now_plus"),
    NOW("now"),
    GAMES("games"),
    APPS("apps");

    public final String value;

    TabSource(String value) {
        this.value = value;
    }
}

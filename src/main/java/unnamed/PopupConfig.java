package unnamed;

/** What a popup shows: its text. */
public final class PopupConfig {
    public final String text;

    public PopupConfig(String text) {
        this.text = text;
    }
}

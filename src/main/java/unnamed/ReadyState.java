package unnamed;

/**
 * The support home screen once its content has loaded; the content's header theme gives the
 * colour the status bar is drawn against.
 */
public final class ReadyState implements UiState {
    public final Content content;

    public ReadyState(Content content) {
        content.getClass();
        this.content = content;
    }

    /** What the home screen shows; theme is its header's look. */
    public static final class Content {
        public final HeaderTheme theme;

        public Content(HeaderTheme theme) {
            theme.getClass();
            this.theme = theme;
        }
    }

    /** The look of a screen header: its background colour as "#RRGGBB" text. */
    public static final class HeaderTheme {
        public final String colorHex;

        public HeaderTheme(String colorHex) {
            colorHex.getClass();
            this.colorHex = colorHex;
        }
    }
}

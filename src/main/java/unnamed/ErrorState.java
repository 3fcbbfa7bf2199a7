package unnamed;

/**
 * The support home screen when its content could not load; the banner shown in its place keeps
 * the header colour, so the status bar stays drawn against it.
 */
public final class ErrorState implements UiState {
    public final ReadyState.HeaderTheme banner;

    public ErrorState(ReadyState.HeaderTheme banner) {
        banner.getClass();
        this.banner = banner;
    }
}

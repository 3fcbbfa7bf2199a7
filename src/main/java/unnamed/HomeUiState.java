package unnamed;

/**
 * What the messenger home shows: the last result of loading its cards and of loading the user's
 * conversations (null before the first), and its header text.
 */
public final class HomeUiState {
    public final ApiResult home;
    public final ApiResult conversations;
    public final String header;

    public HomeUiState(ApiResult home, ApiResult conversations, String header) {
        this.home = home;
        this.conversations = conversations;
        this.header = header;
    }

    /** A copy with the given results; bit 1 of mask keeps home, 2 conversations, 4 the header. */
    public static HomeUiState copy(HomeUiState state, ApiResult home, ApiResult conversations, int mask) {
        return new HomeUiState((mask & 1) != 0 ? state.home : home, (mask & 2) != 0 ? state.conversations : conversations, state.header);
    }
}

package unnamed;

/**
 * The install button draws nothing, for example while the app is not available.
 */
public final class HiddenState implements InstallUiState {
    public static final HiddenState INSTANCE = new HiddenState();

    private HiddenState() {
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}

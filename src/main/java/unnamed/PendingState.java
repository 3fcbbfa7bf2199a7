package unnamed;

/**
 * The install button shows a spinner without controls: the installation is queued or failed.
 */
public final class PendingState implements InstallUiState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}

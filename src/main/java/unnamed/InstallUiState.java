package unnamed;

/**
 * What the install button shows: nothing (HiddenState), a bare spinner (PendingState), a progress
 * ring (ProgressState) or an action button (ActionState).
 */
public interface InstallUiState {
}

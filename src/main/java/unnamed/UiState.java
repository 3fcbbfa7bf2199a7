package unnamed;

/**
 * The state a screen shows (loading, ready, error...); each kind of state implements it.
 */
public interface UiState {
}

package unnamed;

/** A screen's state store: what the screen shows now. */
public interface Store {
    UiState getState();
}

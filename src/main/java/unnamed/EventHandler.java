package unnamed;

/** Receives a screen's UI state as it changes, and its stop (EventHandlerViewModel is one). */
public interface EventHandler {
    void onStateUpdate(UiState state);

    void onStop();
}

package unnamed;

/** An action a support screen asks of its host. */
public enum ScreenAction {
    DISMISS
}

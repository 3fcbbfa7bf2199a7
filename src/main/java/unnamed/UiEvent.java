package unnamed;

/**
 * Something the user did on a screen (a tap, a text change...) that its view model handles.
 */
public interface UiEvent {
}

package unnamed;

/**
 * A view model that takes the screen's UI events (ObserveTask kind 25 hands them over off the main
 * thread). EventHandlerViewModel is one once it lands.
 */
public interface UiEventTarget {
    void handleEvent(UiEvent event);
}

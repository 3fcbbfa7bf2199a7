package unnamed;

public final class EventHandlerViewModel extends BaseViewModel implements EventHandler {
    public ModuleDispatcher navigator;

    @Override
    public final void onStateUpdate(UiState state) {
        NodeTraversal.traverse(this, SpannableColor.DEFAULT, new ActionWrapper(5, state));
        // Throws if navigator was never assigned before the first state update.
        this.navigator.getClass();
    }

    @Override
    public final void onStop() {
        // Kind 27 clears needsLayout and marks the node dirty, answering false.
        NodeTraversal.traverse(this, SpannableColor.DEFAULT, new ActionDispatcher(27));
    }

    /** Publishes a UI event on the view model's event flow, where the screen collects it. */
    public final void handleEvent(UiEvent event) {
        this.stateHolder.events.tryEmit(event);
    }
}

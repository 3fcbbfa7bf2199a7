package unnamed;

import java.util.List;

/** A list screen's state once its items have loaded. */
public final class LoadedState implements UiState {
    public final List items;

    public LoadedState(List items) {
        items.getClass();
        this.items = items;
    }
}

package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps registered listeners; DispatchTask kind 4 is the handle that removes one again. */
public final class ListenerOwner {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}

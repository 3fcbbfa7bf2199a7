package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners a player notifies (DispatchFunction kind 17 adds one); safe to add to while it notifies. */
public final class ListenerRegistry {
    public final List<Emitter> listeners = new CopyOnWriteArrayList<>();
}

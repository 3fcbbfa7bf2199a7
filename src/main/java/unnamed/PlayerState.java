package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player's state that its listeners see: whether it plays when ready, and the listeners.
 */
public final class PlayerState {
    public boolean playWhenReady;
    public final Listeners listeners = new Listeners();

    /** The player's listeners; each event is sent to all of them in the order they were added. */
    public static final class Listeners {
        public final CopyOnWriteArrayList<PlayerListener> items = new CopyOnWriteArrayList<>();

        /** eventFlag tells which event it is (23: play-when-ready changed here). */
        public final void sendEvent(int eventFlag, PlayerEventAction action) {
            for (PlayerListener listener : this.items) {
                action.invoke(listener);
            }
        }
    }
}

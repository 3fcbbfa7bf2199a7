package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A work constraint fed by system broadcasts (SystemStateReceiver kind 0). kind says which:
 * 0 charging, 1 battery not low, any other storage not low. setState keeps the latest answer and
 * tells each listener when it changes.
 */
public final class BroadcastConstraintTracker {
    public static final String TAG_CHARGING = "BatteryChrgTracker";
    public static final String TAG_BATTERY = "BatteryNotLowTracker";
    public static final String TAG_STORAGE = "StorageNotLowTracker";

    public final int kind;
    public final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();
    private Object state;

    public BroadcastConstraintTracker(int kind) {
        this.kind = kind;
    }

    /** The latest state, null before the first broadcast. */
    public synchronized Object getState() {
        return state;
    }

    /** Stores newState; listeners hear of it only when it differs from the stored one. */
    public void setState(Object newState) {
        synchronized (this) {
            if (newState == null ? state == null : newState.equals(state)) {
                return;
            }
            state = newState;
        }
        for (Consumer<Object> listener : listeners) {
            listener.accept(newState);
        }
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * The listeners registered with one owner (e.g. an ActionRegistry), in registration order; sized
 * for the few that usually register.
 */
public final class CallbackList extends ArrayList<Object> {

    public CallbackList(int capacity) {
        super(capacity);
    }
}

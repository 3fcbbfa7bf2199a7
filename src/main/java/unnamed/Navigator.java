package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Moves between screens: current() is the active back stack, whose history lists the routes from
 * the first to the one shown; navigate pushes a route, or replaces the shown one.
 */
public class Navigator {
    private final Stack stack = new Stack();

    public Stack current() {
        return stack;
    }

    public void navigate(Object route, boolean replace) {
        if (replace) {
            stack.replaceTop(route);
        } else {
            stack.push(route);
        }
    }

    /** A back stack of routes. */
    public static final class Stack {
        public final History history = new History();

        public synchronized void push(Object route) {
            List routes = new ArrayList((List) history.routes.getValue());
            routes.add(route);
            history.routes.setValue(Collections.unmodifiableList(routes));
        }

        public synchronized void replaceTop(Object route) {
            List routes = new ArrayList((List) history.routes.getValue());
            if (!routes.isEmpty()) {
                routes.remove(routes.size() - 1);
            }
            routes.add(route);
            history.routes.setValue(Collections.unmodifiableList(routes));
        }

        /** Removes the shown route; returns false when only one is left. */
        public synchronized boolean pop() {
            List routes = new ArrayList((List) history.routes.getValue());
            if (routes.size() <= 1) {
                return false;
            }
            routes.remove(routes.size() - 1);
            history.routes.setValue(Collections.unmodifiableList(routes));
            return true;
        }
    }

    /** The routes of a back stack, observable. */
    public static final class History {
        public final MutableStateFlow routes = StateFlowKt.MutableStateFlow(Collections.emptyList());
    }
}

package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The program-wide list of observers: attach() adds one, dispatch() hands a value to each.
 */
public final class Observers {
    private static final CopyOnWriteArrayList<Observer> OBSERVERS = new CopyOnWriteArrayList<>();

    private Observers() {
    }

    /** Adds observer once; flags are reserved (0). */
    public static void attach(Observer observer, int flags) {
        OBSERVERS.addIfAbsent(observer);
    }

    /** Hands value to every attached observer, in the order they were attached. */
    public static void dispatch(Object value) {
        for (Observer observer : OBSERVERS) {
            observer.onChanged(value);
        }
    }
}

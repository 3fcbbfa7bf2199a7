package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/** Hands each event to every subscriber, in order, then closes it. */
public final class BusDispatcher {
    public final List<Function1<Event2, Object>> subscribers = new CopyOnWriteArrayList<>();

    public void dispatch(Event2 event) {
        try {
            for (Function1<Event2, Object> subscriber : subscribers) {
                subscriber.invoke(event);
            }
        } finally {
            event.close();
        }
    }
}

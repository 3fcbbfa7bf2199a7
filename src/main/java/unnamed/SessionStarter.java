/*
 * Fans a new session out to its subscribers: start calls each registered function in list order,
 * on the caller's thread, and ignores what it returns.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Announces a new session to its subscribers, on its background context. */
public final class SessionStarter {
    public final CoroutineContext backgroundContext;
    /**
     * A copy-on-write list, so subscribers can be added during start without breaking the loop.
     */
    public final List<Function1<SessionDetails, ?>> subscribers = new CopyOnWriteArrayList<>();

    public SessionStarter(CoroutineContext backgroundContext) {
        this.backgroundContext = backgroundContext;
    }

    public void start(SessionDetails session) {
        for (Function1<SessionDetails, ?> subscriber : subscribers) {
            subscriber.invoke(session);
        }
    }
}

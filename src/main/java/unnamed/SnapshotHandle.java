package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The snapshot a thread reads in (Compose's Snapshot) together with the read observer it reports
 * reads to (null when nothing observes them). AndroidUtils.enterSnapshot/exitSnapshot use it to
 * run a block without read observation.
 */
public final class SnapshotHandle extends Snapshot2 {
    final Function1<Object, Unit> observer;

    public SnapshotHandle(Function1<Object, Unit> observer) {
        super(Snapshots.current().id());
        this.observer = observer;
    }

    /** The read observer as a one-argument function, or null. */
    public ClientFactory readObserver() {
        Function1<Object, Unit> observer = this.observer;
        return observer == null ? null : new ClientFactory() {
            @Override
            public Object invoke(Object value) {
                return observer.invoke(value);
            }
        };
    }
}

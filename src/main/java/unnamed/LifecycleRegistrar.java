/*
 * Keeps a route in a shared observer list in step with a lifecycle. The route is added on ON_START
 * and removed on ON_STOP, and with keepRegistered it is also added back on every other event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class LifecycleRegistrar implements LifecycleEventObserver {
    public final boolean keepRegistered;
    public final List observers;
    public final Route owner;

    public LifecycleRegistrar(Route owner, List observers, boolean keepRegistered) {
        super();
        this.keepRegistered = keepRegistered;
        this.observers = observers;
        this.owner = owner;
    }

    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // With keepRegistered the route is added even on ON_STOP, but the check below removes it
        // again, so it stays out until the next event. The contains checks stop it from being
        // added twice.
        if (this.keepRegistered && !this.observers.contains(this.owner)) {
            this.observers.add(this.owner);
        }

        if (event == Lifecycle.Event.ON_START && !this.observers.contains(this.owner)) {
            this.observers.add(this.owner);
        }

        if (event == Lifecycle.Event.ON_STOP) {
            this.observers.remove(this.owner);
        }

    }
}

/* Stand-in for androidx.lifecycle.LifecycleEventObserver (androidx.lifecycle is not served): told
 * of each lifecycle event of an owner. */
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}

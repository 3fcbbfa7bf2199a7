/* Stand-in for androidx.lifecycle.LifecycleOwner (androidx.lifecycle is not served): the owner
 * whose lifecycle events an observer is told about. */
package androidx.lifecycle;

public interface LifecycleOwner {
}

/* Stand-in for androidx.lifecycle.Lifecycle (androidx.lifecycle is not served): holds the events
 * that observers receive, those the project reads. */
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum Event {
        ON_START,
        ON_STOP
    }
}

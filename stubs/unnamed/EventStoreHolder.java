/* Stand-in for the analytics transport's store owner: holds the local EventStore. */
package unnamed;

public final class EventStoreHolder {
    public final Object store;

    public EventStoreHolder(Object store) {
        this.store = store;
    }
}

package unnamed;

/**
 * What a snapshot flow watches (CombinedFunction kind 11): the objects it read, as an ItemSet
 * (trackedObjects) or any collection (observedObjects), and the channel that gets a signal when one
 * of them changes.
 */
public final class SetHolder {
    public final Object lock = new Object();
    public ItemSet trackedObjects;
    public Object observedObjects;
    public final UpdateChannel updates = new UpdateChannel();
}

package unnamed;

/**
 * Works out a key's new value for PersistentMap.modify from its current one: return the value to
 * store, or REMOVE to drop the key (REMOVE for an absent key leaves the map as it is).
 */
public interface Updater {
    /** Returned by update to remove the key. */
    Object REMOVE = new Object();

    /** current is the key's value, or null when present is false. */
    Object update(Object current, boolean present);
}

package unnamed;

/**
 * Collects changes to a PersistentMap: put and remove work on the builder's current map, build
 * returns it (the original map is left as it was).
 */
public final class PersistentMapBuilder {
    private PersistentMap map;

    public PersistentMapBuilder(PersistentMap map) {
        this.map = map;
    }

    public PersistentMapBuilder put(Object key, Object value) {
        map = map.modify(key, (current, present) -> value);
        return this;
    }

    public PersistentMapBuilder remove(Object key) {
        map = map.modify(key, (current, present) -> Updater.REMOVE);
        return this;
    }

    public PersistentMap build() {
        return map;
    }
}

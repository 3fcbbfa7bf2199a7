package unnamed;

/** Read access to provided composition locals (LocalMap is the implementation). */
public interface CompositionLocalMap {
    /** The provided value for key, else the key's default. */
    Object get(Object key);
}

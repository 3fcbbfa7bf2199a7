package unnamed;

/**
 * An immutable collection that makes changed copies through a builder.
 */
public interface PersistentCollection {
    PersistentMapBuilder builder();
}

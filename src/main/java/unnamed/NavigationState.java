package unnamed;

/**
 * A mutable state (Compose's MutableState): a value that composables read and handlers write;
 * a write recomposes the restart scopes that read it (see ParcelableMutableState).
 */
public interface NavigationState {
    Object getValue();

    void setValue(Object value);
}

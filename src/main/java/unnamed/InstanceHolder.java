package unnamed;

/**
 * Holds one instance that a provider hands out.
 */
public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }
}

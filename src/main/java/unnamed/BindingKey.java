package unnamed;

/**
 * The id of the store binding that a package belongs to, as the binding file keeps it.
 */
public final class BindingKey {
    public final String raw;

    public BindingKey(String raw) {
        raw.getClass();
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BindingKey && this.raw.equals(((BindingKey) other).raw);
    }

    @Override
    public int hashCode() {
        return this.raw.hashCode();
    }

    @Override
    public String toString() {
        return this.raw;
    }
}

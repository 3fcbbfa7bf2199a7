package unnamed;

/**
 * Holds the one value a provider hands out; readers see it as value or content, both the same
 * object.
 */
public final class LazyProvider2 {
    public final Object value;

    public final Object content;

    public LazyProvider2(Object value) {
        this.value = value;
        this.content = value;
    }
}

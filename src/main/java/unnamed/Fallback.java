package unnamed;

/** A value to use when nothing better is found. */
public final class Fallback {
    public final Object value;

    public Fallback(Object value) {
        this.value = value;
    }
}

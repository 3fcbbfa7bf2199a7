package unnamed;

/** A mutable long, shared between a lambda and its caller. */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public LongHolder() {
    }
}

package unnamed;

/** Holds a single value. */
public abstract class ValueHolder2 {
    /**
     * Set once at construction; subclasses read it but cannot reassign it.
     */
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}

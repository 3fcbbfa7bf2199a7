package unnamed;

/** A value that each listener may rewrite, in turn, through a collector. */
public final class ChainedValue {
    public final ListenerList listeners = new ListenerList();
    public ValueHolder value;

    public ChainedValue(ValueHolder value) {
        this.value = value;
    }
}

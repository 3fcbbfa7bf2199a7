package unnamed;

/** A value that a chain of listeners may replace in turn (CallableTask2 kind 15); starts at the current one. */
public final class ValueCollector {
    public ValueHolder value;

    public ValueCollector(ValueHolder value) {
        this.value = value;
    }
}

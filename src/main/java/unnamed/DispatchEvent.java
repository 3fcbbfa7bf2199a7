package unnamed;

/** A UI event carrying a value to hand on (CallableTask2 kind 20 emits the value). */
public final class DispatchEvent {
    public final Object value;

    public DispatchEvent(Object value) {
        this.value = value;
    }
}

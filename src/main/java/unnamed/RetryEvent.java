package unnamed;

/** A UI event asking to retry value. */
public final class RetryEvent {
    public final Object value;

    public RetryEvent(Object value) {
        this.value = value;
    }
}

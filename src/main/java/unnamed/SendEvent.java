package unnamed;

/** A UI event asking to send value. */
public final class SendEvent {
    public final Object value;

    public SendEvent(Object value) {
        this.value = value;
    }
}

package unnamed;

/**
 * What an attachment listener is told about (TaskContinuation kind 13): the attached item's id and
 * its current state.
 */
public final class AttachmentTarget {
    private final Object id;
    private final Object state;

    public AttachmentTarget(Object id, Object state) {
        this.id = id;
        this.state = state;
    }

    public Object id() {
        return id;
    }

    public Object state() {
        return state;
    }
}

package unnamed;

/** The bring-into-view requests waiting for their bounds to show, oldest first. */
public final class RequestQueue {
    public final TaskVector requests = new TaskVector(new Object[16]);
}

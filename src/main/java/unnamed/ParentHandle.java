package unnamed;

/** A job as the parent of its completion handlers (AbstractJob.getParent); JobHandle is one. */
public interface ParentHandle {
}

package unnamed;

/** Combines a dead key's accent with the next typed character: the accent waiting, or null. */
public final class DeadKeyComposer {
    public Integer pendingDeadChar;
}

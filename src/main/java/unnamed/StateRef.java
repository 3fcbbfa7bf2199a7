package unnamed;

/** A reference that a collector fills in with the last pair of states it saw; null before any. */
public final class StateRef {
    public StatePair state;
}

package unnamed;

/** A mutable int that a lambda or an iterator shares with its creator (Kotlin's Ref.IntRef). */
public final class IntHolder {
    public int value;
}

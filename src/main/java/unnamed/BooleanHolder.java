package unnamed;

/** A boolean that a lambda can change (Kotlin's Ref.BooleanRef): a key command clears it when it did not consume the key. */
public final class BooleanHolder {
    public boolean value;
}

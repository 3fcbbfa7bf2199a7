package unnamed;

/** A mutable reference to one value (Kotlin's Ref.ObjectRef). */
public final class Holder {
    public Object value;
}

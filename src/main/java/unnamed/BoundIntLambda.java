package unnamed;

/** A click that hands a fixed int to a callback (kind 3: an age-limit row selecting its age). */
public final class BoundIntLambda implements ValueSupplier {
    private final Emitter callback;
    private final int value;
    private final int kind;

    public BoundIntLambda(Emitter callback, int value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return callback.invoke(value);
    }
}

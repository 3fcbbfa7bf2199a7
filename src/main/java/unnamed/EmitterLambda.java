package unnamed;

/** A click that hands a fixed key to onKey; kind 11: the PIN keypad's backspace ('\b'). */
public final class EmitterLambda implements ValueSupplier {
    private final Emitter onKey;
    private final int kind;

    public EmitterLambda(Emitter onKey, int kind) {
        this.onKey = onKey;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return onKey.invoke('\b');
    }
}

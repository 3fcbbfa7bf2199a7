package unnamed;

/** A keypad key's click: hands its character to onKey. */
public final class DigitKeyClick implements ValueSupplier {
    private final Emitter onKey;
    private final char key;

    public DigitKeyClick(Emitter onKey, char key) {
        this.onKey = onKey;
        this.key = key;
    }

    @Override
    public Object get() {
        return onKey.invoke(key);
    }
}

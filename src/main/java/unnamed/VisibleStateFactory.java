package unnamed;

/** Makes a saveable flag state of the prompt, false at first (kind 13: the dialog's visibility). */
public final class VisibleStateFactory implements ValueSupplier {
    public final int kind;

    public VisibleStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Equality.mutableStateOf(Boolean.FALSE);
    }
}

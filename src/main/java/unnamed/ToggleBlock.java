package unnamed;

/** Click handler of an expandable text: asks onToggle for the opposite of the current expanded state. */
public final class ToggleBlock implements ValueSupplier {
    public final Emitter onToggle;
    public final boolean expanded;

    public ToggleBlock(Emitter onToggle, boolean expanded, int kind) {
        this.onToggle = onToggle;
        this.expanded = expanded;
    }

    @Override
    public Object get() {
        return this.onToggle.invoke(!this.expanded);
    }
}

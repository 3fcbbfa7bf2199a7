package unnamed;

/** A grid cell's click: hands the cell's index to onSelect. kind 1 is the only kind (select by index). */
public final class SelectAction implements ValueSupplier {
    public final Emitter onSelect;
    public final int index;
    public final int kind;

    public SelectAction(Emitter onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return onSelect.invoke(index);
    }
}

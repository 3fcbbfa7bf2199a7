package unnamed;

/**
 * Insets whose sides are a snapshot state (Compose's ValueInsets): a composition that read them
 * recomposes when value is set to new EdgeInsets.
 */
public final class ValueInsets implements InsetsProvider {
    public final String name;
    private final ParcelableMutableState value = Equality.mutableStateOf(EdgeInsets.ZERO);

    public ValueInsets(String name) {
        this.name = name;
    }

    public EdgeInsets getValue() {
        return (EdgeInsets) this.value.getValue();
    }

    public void setValue(EdgeInsets insets) {
        this.value.setValue(insets);
    }

    @Override
    public int getTop(Density density) {
        return getValue().top;
    }

    @Override
    public int getLeft(Density density, Constraints2 layoutDirection) {
        return getValue().left;
    }

    @Override
    public int getBottom(Density density) {
        return getValue().bottom;
    }

    @Override
    public int getRight(Density density, Constraints2 layoutDirection) {
        return getValue().right;
    }
}
